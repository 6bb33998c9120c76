package app.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Base palette. Shade1 is opaque 4294967295 = 0xFFFFFFFF, and shades 2 to 7 reuse its RGB with
 * rising alpha.
 */
public final class BaseColors {
    public static final BaseColors INSTANCE = new BaseColors();

    public static final long Shade1 = ColorKt.Color(4294967295L);
    /**
     * 452984831 = 0x1AFFFFFF: the same RGB as Shade1 with alpha 0x1A.
     */
    public static final long Shade2 = ColorKt.Color(452984831);
    public static final long Shade3 = ColorKt.Color(654311423);
    public static final long Shade4 = ColorKt.Color(1308622847);
    public static final long Shade5 = ColorKt.Color(2164260863L);
    public static final long Shade6 = ColorKt.Color(3019898879L);
    public static final long Shade7 = ColorKt.Color(3439329279L);
    public static final long Shade8 = ColorKt.Color(4294243577L);
    public static final long Shade9 = ColorKt.Color(4293257202L);
    public static final long Shade10 = ColorKt.Color(4290823385L);
    public static final long Shade11 = ColorKt.Color(4287663270L);

    // Shades that have no field of their own are still evaluated in order.
    static {
        ColorKt.Color(4284768380L);
        ColorKt.Color(4282268759L);
    }

    /**
     * Shade 12 has no field; Shade13, the second shade evaluated above, is the one the settings' loading button reads.
     */
    public static final long Shade13 = ColorKt.Color(4282268759L);
    public static final long Shade14 = ColorKt.Color(4280229172L);
    public static final long Shade15 = ColorKt.Color(4279374354L);

    /** The roles the paywall's offer takes from this palette, over its dark background: its text and its button (white). */
    public static final long primaryText = Shade1;
    public static final long action = Shade1;

    /** The player's title over its video (app.player.TrackTitleContent): white. */
    public static final long textColor = Shade1;
}
