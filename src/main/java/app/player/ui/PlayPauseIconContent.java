package app.player.ui;

import app.sylalio.android.R;
import colors.AccentColors;
import colors.AppColors;
import kotlin.Unit;
import theme.ThemeProvider;

public final class PlayPauseIconContent implements hd0.c_2 {

    public static final PlayPauseIconContent INSTANCE = new PlayPauseIconContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean isPlaying = ((Boolean) obj).booleanValue();
        x0.n_2 composer = (x0.n_2) obj2;
        int changed = ((Number) obj3).intValue();
        // If the low bits of changed (mask 14) are zero, dirty gets 4 or 2 from h(isPlaying);
        // otherwise changed is used as given.
        int dirty = (changed & 14) == 0 ? changed | (((x0.r_2) composer).h(isPlaying) ? 4 : 2) : changed;
        // When dirty masked with 91 equals 18 and B() is true, only P() runs and no icon is drawn.
        if ((dirty & 91) == 18) {
            x0.r_2 composerImpl = (x0.r_2) composer;
            if (composerImpl.B()) {
                composerImpl.P();
                return Unit.INSTANCE;
            }
        }
        // Both branches share this scale and modifier, so the two icons always get the same size
        // and fill.
        c2.n_2 contentScale = c2.k_2.f;
        j1.m_2 modifier = j1.m_2.d;
        // While playing the pause icon is shown, otherwise the start icon.
        if (isPlaying) {
            ((x0.r_2) composer).V(2105924406);
            s1.c_2 painter = x0.t_2.q0(R.drawable.ic_player_pause, (x0.r_2) composer);
            ((AppColors) ((x0.r_2) composer).m(ThemeProvider.LocalThemeColors)).accent.getClass();
            // The tint comes from AccentColors.shade9; the start branch passes identical
            // arguments, only the painter differs.
            androidx.compose.foundation.a.c(painter, null, androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), null, contentScale, 0.0f, tj.a.z(5, AccentColors.shade9), (x0.r_2) composer, 25016, 40);
            ((x0.r_2) composer).t(false);
        } else {
            ((x0.r_2) composer).V(2106340054);
            s1.c_2 painter2 = x0.t_2.q0(R.drawable.ic_player_start, (x0.r_2) composer);
            ((AppColors) ((x0.r_2) composer).m(ThemeProvider.LocalThemeColors)).accent.getClass();
            androidx.compose.foundation.a.c(painter2, null, androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), null, contentScale, 0.0f, tj.a.z(5, AccentColors.shade9), (x0.r_2) composer, 25016, 40);
            ((x0.r_2) composer).t(false);
        }
        return Unit.INSTANCE;
    }
}
