package playerui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import home.composeIn
import theme.AppTheme

/** The player's buttons in the compiled form their restart lambda calls (through p20.d_2.S). */
object PlayerButtons {
    /**
     * The previous button ([prevText], [onPrevClick]), Pause while [isPlaying] ([onPauseClick]) or else Play
     * ([onPlayClick]), and the next button ([nextText], [onNextClick]) in a row on [modifier]; none answers unless
     * [enabled].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun buttons(
        onPrevClick: Function0<*>,
        onNextClick: Function0<*>,
        onPlayClick: Function0<*>,
        onPauseClick: Function0<*>,
        nextText: String,
        prevText: String,
        isPlaying: Boolean,
        enabled: Boolean,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composeIn(composer) {
        val accent = AppTheme.colors.accent
        Row((modifier ?: Modifier).testTag("player_buttons"), horizontalArrangement = Arrangement.spacedBy(24.dp)) {
            Text(prevText, color = accent, modifier = Modifier.clickable(enabled) { onPrevClick() }.padding(4.dp))
            Text(
                if (isPlaying) "Pause" else "Play",
                color = accent,
                modifier = Modifier.clickable(enabled) { if (isPlaying) onPauseClick() else onPlayClick() }.padding(4.dp),
            )
            Text(nextText, color = accent, modifier = Modifier.clickable(enabled) { onNextClick() }.padding(4.dp))
        }
    }
}
