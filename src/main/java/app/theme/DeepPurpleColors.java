/*
 * Declares twelve purple shades, Shade1 to Shade12, each a Compose color held as a long and built
 * once when the class initializes.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public final class DeepPurpleColors {
    public static final DeepPurpleColors INSTANCE = new DeepPurpleColors();

    public static final long Shade1 = ColorKt.Color(4294924313L);
    public static final long Shade2 = ColorKt.Color(4294946710L);
    public static final long Shade3 = ColorKt.Color(4294944000L);
    public static final long Shade4 = ColorKt.Color(4294908406L);
    public static final long Shade5 = ColorKt.Color(3434333183L);
    public static final long Shade6 = ColorKt.Color(3439306748L);
    public static final long Shade7 = ColorKt.Color(3221223876L);
    public static final long Shade8 = ColorKt.Color(3439308694L);
    /**
     * Shade9's literal has no L suffix and fits in an int, so the int overload of Color builds it.
     */
    public static final long Shade9 = ColorKt.Color(1946136470);
    public static final long Shade10 = ColorKt.Color(2162798079L);
    public static final long Shade11 = ColorKt.Color(3855999231L);
    public static final long Shade12 = ColorKt.Color(4294044671L);
}
