/*
 * An attribute id array for a circular image view, plus index constants for its slots. For
 * example, CircleImageView_civ_border_width is 2, which selects CircleImageView[2].
 */
package widget.circle;

public final class CircleImageStyleable {
    public static final int CircleImageView_civ_border_color = 0;
    public static final int CircleImageView_civ_border_overlay = 1;
    public static final int CircleImageView_civ_border_width = 2;
    public static final int CircleImageView_civ_circle_background_color = 3;
    public static final int[] CircleImageView = {2130968713, 2130968714, 2130968715, 2130968716};
}
