package app.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Pink palette; class loading evaluates the fields and the static block in source order.
 */
public final class PinkColors {
    public static final PinkColors INSTANCE = new PinkColors();

    public static final long Shade1 = ColorKt.Color(4288200703L);
    public static final long Shade2 = ColorKt.Color(4283331839L);

    // Shades that have no field of their own are still evaluated in order.
    static {
        ColorKt.Color(4280234676L);
    }
}
