package app.player.ui;

import colors.AppColors;
import colors.GrayColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import theme.ThemeProvider;
import typography.AppTypography;

/**
 * Draws the fixed placeholder "00:00" in GrayColors.shade1 using the theme's timeTextStyle; it
 * never shows the actual playback position.
 */
public final class TimeTextContent implements Function2 {

    public static final TimeTextContent INSTANCE = new TimeTextContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        x0.n_2 composer = (x0.n_2) obj;
        // When the masked flags equal 2 and B() reports true, only P() is called and no text is
        // emitted.
        if ((((Number) obj2).intValue() & 11) == 2) {
            x0.r_2 composerImpl = (x0.r_2) composer;
            if (composerImpl.B()) {
                composerImpl.P();
                return Unit.INSTANCE;
            }
        }
        m2.e0_2 style = ((AppTypography) ((x0.r_2) composer).m(ThemeProvider.LocalThemeTypography)).timeTextStyle;
        ((AppColors) ((x0.r_2) composer).m(ThemeProvider.LocalThemeColors)).gray.getClass();
        p20.d_2.n0("00:00", null, GrayColors.shade1, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, style, (x0.r_2) composer, 6, 0, 65530);
        return Unit.INSTANCE;
    }
}
