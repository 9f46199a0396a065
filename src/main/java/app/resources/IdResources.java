/*
 * Integer identifiers, one per name, kept as compile-time constants so other code can pass them
 * around or use them as switch case labels. Values rise strictly in declaration order, from
 * 2131296297 for action0 to 2131296624 for wrap_content, so no two names share a value. The
 * sequence has gaps, so no identifier can be worked out from its neighbour.
 */
package app.resources;

/**
 * Declared final with only static members, so nothing here needs an instance.
 */
public final class IdResources {
    /**
     * Each field is a static final int set from a literal, so javac copies its value into every
     * class that reads it. Code compiled against an older value keeps that value until it is
     * recompiled.
     */
    public static final int action0 = 2131296297;
    /**
     * action_bar is 2131296299, two above action0, so adding one to an identifier does not give
     * the next declared name.
     */
    public static final int action_bar = 2131296299;
    public static final int action_bar_activity_content = 2131296300;
    public static final int action_bar_container = 2131296301;
    public static final int action_bar_root = 2131296302;
    public static final int action_bar_spinner = 2131296303;
    public static final int action_bar_subtitle = 2131296304;
    public static final int action_bar_title = 2131296305;
    public static final int action_container = 2131296306;
    public static final int action_context_bar = 2131296307;
    public static final int action_divider = 2131296308;
    public static final int action_image = 2131296309;
    public static final int action_menu_divider = 2131296310;
    public static final int action_menu_presenter = 2131296311;
    public static final int action_mode_bar = 2131296312;
    public static final int action_mode_bar_stub = 2131296313;
    public static final int action_mode_close_button = 2131296314;
    /**
     * action_mode_close_button (2131296314) and action_settings (2131296316) differ by two as
     * well, so only the order holds as a pattern, not the spacing.
     */
    public static final int action_settings = 2131296316;
    public static final int action_text = 2131296318;
    public static final int actions = 2131296319;
    public static final int activity_chooser_view_content = 2131296320;
    public static final int add = 2131296321;
    public static final int alertTitle = 2131296324;
    /**
     * Plain-word names such as always, never and none are identifiers like the rest and hold ints,
     * not booleans or strings.
     */
    public static final int always = 2131296326;
    public static final int beginning = 2131296331;
    public static final int bottom = 2131296333;
    public static final int buttonPanel = 2131296334;
    public static final int cancel_action = 2131296335;
    public static final int checkbox = 2131296340;
    public static final int chronometer = 2131296342;
    public static final int clickable_wrapper = 2131296343;
    public static final int collapseActionView = 2131296346;
    public static final int contentPanel = 2131296349;
    public static final int custom = 2131296351;
    public static final int customPanel = 2131296352;
    public static final int decor_content_parent = 2131296354;
    public static final int default_activity_button = 2131296355;
    public static final int disableHome = 2131296364;
    public static final int edit_query = 2131296366;
    public static final int end = 2131296367;
    public static final int end_padder = 2131296368;
    public static final int expand_activities_button = 2131296372;
    public static final int expanded_menu = 2131296373;
    public static final int home = 2131296387;
    public static final int homeAsUp = 2131296388;
    public static final int icon = 2131296390;
    public static final int icon_group = 2131296391;
    public static final int ifRoom = 2131296393;
    public static final int image = 2131296394;
    /**
     * info jumps to 2131296405, eleven above image at 2131296394.
     */
    public static final int info = 2131296405;
    /**
     * line1 at 2131296423 is eighteen above info, another gap in the ascending run.
     */
    public static final int line1 = 2131296423;
    public static final int line3 = 2131296424;
    public static final int listMode = 2131296426;
    public static final int list_item = 2131296427;
    public static final int media_actions = 2131296429;
    public static final int middle = 2131296431;
    public static final int multiply = 2131296435;
    public static final int never = 2131296442;
    public static final int none = 2131296443;
    public static final int normal = 2131296444;
    /**
     * notification_background, notification_main_column and notification_main_column_container sit
     * on three consecutive values, 2131296445 to 2131296447.
     */
    public static final int notification_background = 2131296445;
    public static final int notification_main_column = 2131296446;
    public static final int notification_main_column_container = 2131296447;
    public static final int parentPanel = 2131296455;
    public static final int progress_circular = 2131296485;
    public static final int progress_horizontal = 2131296486;
    public static final int radio = 2131296487;
    public static final int relative_layout_container = 2131296492;
    public static final int right_icon = 2131296494;
    public static final int right_side = 2131296495;
    public static final int screen = 2131296500;
    public static final int scrollIndicatorDown = 2131296502;
    public static final int scrollIndicatorUp = 2131296503;
    public static final int scrollView = 2131296504;
    /**
     * The ten search_ names fill the run 2131296506 to 2131296515 with no gap. Keeping ascending
     * order means a new name placed here cannot take a value inside that run.
     */
    public static final int search_badge = 2131296506;
    public static final int search_bar = 2131296507;
    public static final int search_button = 2131296508;
    public static final int search_close_btn = 2131296509;
    public static final int search_edit_frame = 2131296510;
    public static final int search_go_btn = 2131296511;
    public static final int search_mag_icon = 2131296512;
    public static final int search_plate = 2131296513;
    public static final int search_src_text = 2131296514;
    public static final int search_voice_btn = 2131296515;
    public static final int select_dialog_listview = 2131296516;
    public static final int separator = 2131296518;
    public static final int shortcut = 2131296519;
    public static final int showCustom = 2131296520;
    public static final int showHome = 2131296521;
    public static final int showTitle = 2131296522;
    public static final int spacer = 2131296528;
    public static final int split_action_bar = 2131296529;
    /**
     * src_atop, src_in and src_over take the consecutive values 2131296532, 2131296533 and
     * 2131296534.
     */
    public static final int src_atop = 2131296532;
    public static final int src_in = 2131296533;
    public static final int src_over = 2131296534;
    public static final int status_bar_latest_event_content = 2131296537;
    public static final int submenuarrow = 2131296539;
    public static final int submit_area = 2131296540;
    public static final int tabMode = 2131296543;
    public static final int text = 2131296553;
    public static final int text2 = 2131296554;
    public static final int textSpacerNoButtons = 2131296564;
    public static final int textSpacerNoTitle = 2131296565;
    /**
     * text_view at 2131296592 is twenty-seven above textSpacerNoTitle at 2131296565.
     */
    public static final int text_view = 2131296592;
    public static final int time = 2131296596;
    public static final int title = 2131296597;
    public static final int titleDividerNoCustom = 2131296598;
    public static final int title_template = 2131296599;
    public static final int toggle_switches_container = 2131296601;
    public static final int top = 2131296604;
    public static final int topPanel = 2131296605;
    public static final int up = 2131296615;
    public static final int useLogo = 2131296616;
    public static final int withText = 2131296622;
    /**
     * wrap_content is the last and largest value. Because no value repeats, every case in a switch
     * over these constants is distinct.
     */
    public static final int wrap_content = 2131296624;
}
