/*
 * Compose content lambda that takes an isPlaying flag. It first decides whether it can skip, then
 * picks one of two drawables. The painter for that drawable goes to a shared call together with a
 * fill-max-size modifier, ContentScale.None and an AccentColors.shade9 tint.
 */
package app.player.ui;

import app.sylalio.android.R;
import colors.AccentColors;
import colors.AppColors;
import kotlin.Unit;
import theme.ThemeProvider;

public final class PlayPauseIconContent implements kotlin.jvm.functions.Function3 {

    public static final PlayPauseIconContent INSTANCE = new PlayPauseIconContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean isPlaying = ((Boolean) obj).booleanValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int changed = ((Number) obj3).intValue();
        // When the caller's bits for isPlaying are clear, the composer is asked whether the value
        // changed and records 4 if it did or 2 if not; otherwise the caller's bits are kept.
        int dirty = (changed & 14) == 0 ? changed | (((androidx.compose.runtime.ComposerImpl) composer).changed(isPlaying) ? 4 : 2) : changed;
        // Skipping needs isPlaying unchanged: changed 16 with the same value gives dirty 18, and
        // 18 & 91 is 18, so it may skip; a new value gives 20, and 20 & 91 is 16, so it redraws.
        if ((dirty & 91) == 18) {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getNone();
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        // While playing the pause icon is shown, otherwise the start icon.
        if (isPlaying) {
            ((androidx.compose.runtime.ComposerImpl) composer).startReplaceGroup(2105924406);
            // Each branch runs in its own replace group with a distinct key, so flipping isPlaying
            // swaps the group's content instead of reusing the other branch's slots.
            androidx.compose.ui.graphics.painter.Painter painter = x0.t_2.q0(R.drawable.ic_player_pause, (androidx.compose.runtime.ComposerImpl) composer);
            ((AppColors) ((androidx.compose.runtime.ComposerImpl) composer).consume(ThemeProvider.LocalThemeColors)).accent.getClass();
            // Arguments match the other branch except the painter, so only the icon changes
            // between states.
            androidx.compose.foundation.a.c(painter, null, androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0f), null, contentScale, 0.0f, x0.ComposeHelpers.tint(AccentColors.shade9, 5), (androidx.compose.runtime.ComposerImpl) composer, 25016, 40);
            ((androidx.compose.runtime.ComposerImpl) composer).endReplaceGroup();
        } else {
            ((androidx.compose.runtime.ComposerImpl) composer).startReplaceGroup(2106340054);
            androidx.compose.ui.graphics.painter.Painter painter2 = x0.t_2.q0(R.drawable.ic_player_start, (androidx.compose.runtime.ComposerImpl) composer);
            ((AppColors) ((androidx.compose.runtime.ComposerImpl) composer).consume(ThemeProvider.LocalThemeColors)).accent.getClass();
            androidx.compose.foundation.a.c(painter2, null, androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0f), null, contentScale, 0.0f, x0.ComposeHelpers.tint(AccentColors.shade9, 5), (androidx.compose.runtime.ComposerImpl) composer, 25016, 40);
            ((androidx.compose.runtime.ComposerImpl) composer).endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
