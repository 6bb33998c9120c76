package app.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Light blue palette; class loading evaluates the fields and the static block in source order.
 */
public final class LightBlueColors {
    public static final LightBlueColors INSTANCE = new LightBlueColors();

    public static final long Shade1 = ColorKt.Color(4294957192L);
    public static final long Shade2 = ColorKt.Color(4294956544L);

    // Shades that have no field of their own are still evaluated in order.
    static {
        ColorKt.Color(4294950730L);
        ColorKt.Color(4286195469L);
    }
}
