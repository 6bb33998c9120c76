package app.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Blue palette; only Shade3 is exposed as a field, and every other shade is evaluated and
 * discarded.
 */
public final class BlueColors {
    public static final BlueColors INSTANCE = new BlueColors();

    // Shades that have no field of their own are still evaluated in order.
    static {
        ColorKt.Color(4294242558L);
        ColorKt.Color(4292728057L);
    }

    public static final long Shade3 = ColorKt.Color(4291277823L);

    static {
        ColorKt.Color(4287918079L);
        ColorKt.Color(4285941503L);
        ColorKt.Color(4282517987L);
        ColorKt.Color(4282002783L);
        ColorKt.Color(4278583326L);
    }
}
