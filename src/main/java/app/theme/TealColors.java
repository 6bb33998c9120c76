/*
 * Holds teal shades: Shade3, Shade4, Shade7 and Shade8 are fields, and eight more are computed in
 * static blocks around them.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public final class TealColors {
    public static final TealColors INSTANCE = new TealColors();

    // Shades that have no field of their own are still evaluated in order.
    static {
        ColorKt.Color(4294965237L);
        ColorKt.Color(4294761945L);
    }

    public static final long Shade3 = ColorKt.Color(4294950067L);
    public static final long Shade4 = ColorKt.Color(4294939525L);

    static {
        ColorKt.Color(2164233093L);
        ColorKt.Color(4293749337L);
    }

    /**
     * Shade7's literal lacks an L and fits in an int, so it selects Color's int overload, while
     * Shade8 passes a long.
     */
    public static final long Shade7 = ColorKt.Color(1726835289);
    public static final long Shade8 = ColorKt.Color(2582473305L);

    static {
        ColorKt.Color(3018680921L);
        ColorKt.Color(4290592815L);
        ColorKt.Color(4285082403L);
        ColorKt.Color(4280156928L);
    }
}
