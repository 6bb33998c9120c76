package n20

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.timing.timedClickable
import androidx.compose.ui.semantics.Role
import androidx.compose.runtime.LaunchedEffect
import app.paywall.timer.TimerState
import app.paywall.timer.progressTimerCollector
import dates.today
import home.composeIn
import kotlinx.datetime.LocalDate

/** Date helpers under the name the plan's use cases import. */
object ActionBar {
    /**
     * A clickable whose clicks pass at most once a [delay] ms window (app.timing's GradientModifier and
     * PressableModifier): app.timing.TimedClickModifier's second guard.
     */
    fun clickable(
        modifier: Modifier,
        interactionSource: MutableInteractionSource,
        indication: Indication?,
        delay: Long = 500L,
        enabled: Boolean,
        onClickLabel: String,
        role: Role,
        onClick: () -> Unit,
    ): Modifier = modifier.timedClickable(1, delay, interactionSource, indication, enabled, onClickLabel, role, onClick)

    /** Today's date in the device's time zone. */
    fun today(companion: LocalDate.Companion): LocalDate = companion.today()

    /**
     * The timed paywall step's progress timer, in the compiled form its restart lambda
     * (app.paywall.timer.TimerCompletionLambda) calls: restarted whenever [restartKey] changes, it counts
     * from [startFraction] up to the full step over [durationMs] ms in a hundred steps, handing each
     * step's fraction to [onProgress] and calling [onComplete] at the end; a [timerState] already
     * completed runs nothing.
     */
    fun ProgressTimer(
        durationMs: Int,
        restartKey: Any?,
        startFraction: Float,
        timerState: TimerState,
        onProgress: (Float) -> Unit,
        onComplete: () -> Unit,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        composeIn(composer) {
            LaunchedEffect(restartKey) {
                progressTimerCollector(timerState, startFraction, 100f, durationMs, onProgress, onComplete)
            }
        }
    }
}
