/*
 * Declares cyan shades as Compose colors held in longs, and keeps only Shade4, Shade6, Shade7 and
 * Shade10 as fields.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public final class CyanColors {
    public static final CyanColors INSTANCE = new CyanColors();

    // Shades that have no field of their own are still evaluated in order.
    static {
        ColorKt.Color(4294374911L);
        ColorKt.Color(4292598013L);
        ColorKt.Color(4290294783L);
    }

    public static final long Shade4 = ColorKt.Color(4288715263L);

    static {
        ColorKt.Color(4285162211L);
    }

    /**
     * This literal has no L suffix and fits in an int, so the int overload of Color is called.
     */
    public static final long Shade6 = ColorKt.Color(1718248163);
    public static final long Shade7 = ColorKt.Color(2573886179L);

    static {
        ColorKt.Color(3010093795L);
        ColorKt.Color(4282596274L);
    }

    public static final long Shade10 = ColorKt.Color(4280820585L);

    static {
        ColorKt.Color(4278321182L);
    }
}
