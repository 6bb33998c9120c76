package app.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Red palette. Each Color call packs an ARGB value into a long.
 */
public final class RedColors {
    public static final RedColors INSTANCE = new RedColors();

    // Shades that have no field of their own are still evaluated in order.
    static {
        ColorKt.Color(4294310143L);
        ColorKt.Color(4292403453L);
    }

    public static final long Shade3 = ColorKt.Color(4289971199L);
    public static final long Shade4 = ColorKt.Color(4288262143L);
    public static final long Shade5 = ColorKt.Color(4286750205L);
    /**
     * This literal is below 2^31 and written as an int, so its alpha byte is lower and the shade
     * is partly transparent.
     */
    public static final long Shade6 = ColorKt.Color(1719836157);

    static {
        ColorKt.Color(4281684664L);
        ColorKt.Color(4280496745L);
        ColorKt.Color(4278191646L);
    }
}
