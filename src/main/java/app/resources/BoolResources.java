/*
 * Four boolean resource ids held as static final int literals, which javac copies into every class
 * that reads them.
 */
package app.resources;

public final class BoolResources {
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_allow_stacked_button_bar = 2131034113;
    public static final int abc_config_actionMenuItemAllCaps = 2131034114;
    public static final int is_right_to_left = 2131034115;
}
