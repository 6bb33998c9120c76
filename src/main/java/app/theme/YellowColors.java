/*
 * Declares a yellow palette of nineteen named shades plus one shade computed in a static block,
 * and adds two role aliases copied from named shades.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public final class YellowColors {
    public static final YellowColors INSTANCE = new YellowColors();

    public static final long Shade1 = ColorKt.Color(4294505983L);
    public static final long Shade2 = ColorKt.Color(4292728057L);
    /**
     * Literals without an L suffix, here and in Shade12 to Shade14, fit in an int and go to the
     * int overload of Color.
     */
    public static final long Shade3 = ColorKt.Color(450745593);

    // Shades that have no field of their own are still evaluated in order.
    static {
        ColorKt.Color(2162021625L);
    }

    public static final long Shade4 = ColorKt.Color(4291277823L);
    public static final long Shade5 = ColorKt.Color(4288314356L);
    public static final long Shade6 = ColorKt.Color(4286403825L);
    public static final long Shade7 = ColorKt.Color(4283509187L);
    public static final long Shade8 = ColorKt.Color(4283380095L);
    public static final long Shade9 = ColorKt.Color(4281672553L);
    public static final long Shade10 = ColorKt.Color(2150966121L);
    public static final long Shade11 = ColorKt.Color(4278583326L);
    public static final long Shade12 = ColorKt.Color(393246);
    public static final long Shade13 = ColorKt.Color(436600862);
    public static final long Shade14 = ColorKt.Color(1292238878);
    public static final long Shade15 = ColorKt.Color(2147876894L);
    public static final long Shade16 = ColorKt.Color(3003514910L);
    public static final long Shade17 = ColorKt.Color(3204841502L);
    public static final long Shade18 = ColorKt.Color(3859152926L);
    public static final long Shade19 = ColorKt.Color(3422945310L);

    /** The paywall offer's highlighted subtitle (Shade4) and the shopping list's muted counter (Shade5). */
    public static final long accentText = Shade4;
    /**
     * As a static final copy of Shade5, mutedText is set after Shade5 in textual order, so it
     * always reads the initialized value and never a default zero.
     */
    public static final long mutedText = Shade5;
}
