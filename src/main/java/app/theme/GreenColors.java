package app.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Green palette. Field numbering starts at Shade2 and is not tied to static-block positions.
 */
public final class GreenColors {
    public static final GreenColors INSTANCE = new GreenColors();

    public static final long Shade2 = ColorKt.Color(4288246233L);
    public static final long Shade3 = ColorKt.Color(4281690608L);

    // Shades that have no field of their own are still evaluated in order.
    static {
        // 4294967295 is 0xFFFFFFFF, which is opaque white.
        ColorKt.Color(4294967295L);
    }

    public static final long Shade4 = ColorKt.Color(4288608968L);
    public static final long Shade5 = ColorKt.Color(4294915080L);

    static {
        ColorKt.Color(2986936605L);
    }
}
