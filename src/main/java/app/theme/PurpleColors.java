package app.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Purple palette; class loading evaluates the fields and the static block in source order.
 */
public final class PurpleColors {
    public static final PurpleColors INSTANCE = new PurpleColors();

    public static final long Shade1 = ColorKt.Color(4294946967L);
    public static final long Shade2 = ColorKt.Color(4294931005L);

    // Shades that have no field of their own are still evaluated in order.
    static {
        ColorKt.Color(4290784782L);
    }
}
