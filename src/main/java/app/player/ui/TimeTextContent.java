/*
 * Compose content lambda that passes the fixed text "00:00", GrayColors.shade1 and the theme's
 * timeTextStyle to p20.d_2.n0, returning early when nothing changed.
 */
package app.player.ui;

import colors.AppColors;
import colors.GrayColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import theme.ThemeProvider;
import typography.AppTypography;

public final class TimeTextContent implements Function2 {

    public static final TimeTextContent INSTANCE = new TimeTextContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // A value of 2 after masking with 11 means no inputs changed, so the call returns early if
        // the composer is skipping.
        if ((((Number) obj2).intValue() & 11) == 2) {
            androidx.compose.runtime.Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        androidx.compose.ui.text.TextStyle style = ((AppTypography) composer.consume(ThemeProvider.LocalThemeTypography)).timeTextStyle;
        ((AppColors) composer.consume(ThemeProvider.LocalThemeColors)).gray.getClass();
        // Same arguments as DurationTextContent except the text style.
        p20.d_2.n0("00:00", null, GrayColors.shade1, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 65530);
        return Unit.INSTANCE;
    }
}
