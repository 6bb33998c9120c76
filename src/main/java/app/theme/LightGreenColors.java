/*
 * Holds light green shades: Shade2, Shade3, Shade5, Shade6 and Shade8 are fields, and five further
 * shades are computed in static blocks.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public final class LightGreenColors {
    public static final LightGreenColors INSTANCE = new LightGreenColors();

    // Shades that have no field of their own are still evaluated in order.
    static {
        ColorKt.Color(4294964728L);
    }

    /**
     * Each field is final and is computed once from its literal, when the class is first
     * initialized.
     */
    public static final long Shade2 = ColorKt.Color(4294630372L);
    public static final long Shade3 = ColorKt.Color(4294686411L);

    static {
        ColorKt.Color(4294543016L);
    }

    public static final long Shade5 = ColorKt.Color(4292830859L);
    public static final long Shade6 = ColorKt.Color(2581554827L);

    static {
        ColorKt.Color(3017762443L);
    }

    public static final long Shade8 = ColorKt.Color(4289870687L);

    static {
        ColorKt.Color(4285080376L);
        ColorKt.Color(4280156169L);
    }
}
