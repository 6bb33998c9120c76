package components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.effects.ShadowSide
import app.effects.ShadowWithCacheFunction
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import playermodel.CountDownIdle
import androidx.compose.ui.Alignment
import home.composeIn
import playback.PlayerState
import player.PlayerControls
import player.PlayerStateImpl
import playerui.PlayerComposables
import sheet.PlayerProgress
import sheet.PlayerSummary
import sheet.PlayerTimer
import theme.AppTheme

/** The player screen's file facade as the meal plan's modifiers call it (app.mealplan2.ModifierLambda's case 0). */
object PlayerScreenKt {
    /**
     * A shadow of [color] around [shape] on the given [side]s, blurred by [blurRadius] dp, drawn behind [modifier]'s
     * content: the same shadow path `app.billing.ui.ScreenComposables.innerShadow` draws inside its clip, unclipped;
     * [defaults] marks the arguments the compiled call left at their defaults (the stroke width and offset, zero here).
     */
    @JvmStatic
    fun dropShadow(
        modifier: Modifier,
        color: Long,
        shape: RoundedCornerShape,
        side: ShadowSide,
        blurRadius: Int,
        defaults: Int,
    ): Modifier = modifier.drawWithCache(ShadowWithCacheFunction(shape, 0f, 0f, side, Color(color.toULong()), blurRadius.dp))

    /**
     * The workout player sheet's screen (app.mealplan2.WorkoutScreenLambda's variant 2): the exercise being played
     * ([summary]) with the sheet's close ([onClose]), how far the workout is ([progress]) and the seconds left
     * ([timer]); while [screenState] holds true, the player's controls ([controls]: Previous, Play or Pause as
     * [playerState]'s video plays, Next), which respond while [enabled]; a tap on the screen shows or hides them.
     * [selection] is the sheet's picked content, which the sheet keeps.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun PlayerScreen(
        playerState: PlayerState,
        screenState: State<*>,
        selection: State<*>,
        progress: PlayerProgress,
        timer: PlayerTimer,
        enabled: Boolean,
        summary: PlayerSummary,
        controls: PlayerControls,
        onClose: () -> Unit,
        composer: Composer,
        changed: Int,
    ) = composeIn(composer) {
        val colors = AppTheme.colors
        val playing = (playerState as? PlayerStateImpl)?.isPlaying?.value == true
        Column(
            Modifier.fillMaxWidth().clickable(enabled = enabled) { controls.onShowHideOverlayClick() }.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(summary.title, Modifier.weight(1f), color = colors.text.primary)
                IconButton(onClose) { Icon(Icons.Filled.Close, contentDescription = null, tint = colors.text.primary) }
            }
            LinearProgressIndicator(
                progress = { if (progress.count > 0) progress.current.toFloat() / progress.count else 0f },
                modifier = Modifier.fillMaxWidth(),
            )
            Text("%d:%02d".format(timer.secondsLeft / 60, timer.secondsLeft % 60), color = colors.text.secondary)
            if (screenState.value == true) {
                PlayerComposables.ControlsContent(
                    // No start countdown runs in the sheet.
                    rememberUpdatedState(CountDownIdle),
                    null,
                    true,
                    playerState as player.PlayerState,
                    null,
                    { if (enabled) controls.onPrevClick() },
                    { wasPlaying -> if (enabled) { if (wasPlaying) controls.onPauseClick() else controls.onPlayClick() } },
                    { if (enabled) controls.onNextClick() },
                )
            }
        }
    }
}
