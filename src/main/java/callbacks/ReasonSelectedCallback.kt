package callbacks

import androidx.compose.runtime.MutableState
import app.player.LeavingWorkoutStep
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/**
 * The leaving-workout feedback's continue (ComposableContent2's case 1), the first commit's
 * app.navigation.CallbackAction case 16 under the name case 1 gives it (CallbackAction stays out with part 9): with
 * no reason picked the feedback closes, [onFeedbackButtonClick] getting null; with one, [currentView] moves on to
 * the thanks, whose "got it" hands the reason over.
 */
class ReasonSelectedCallback(
    val onFeedbackButtonClick: Function1<Any?, Unit>,
    val selectedReason: MutableState<*>,
    val currentView: MutableState<*>,
    val kind: Int,
) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (selectedReason.value == null) {
            onFeedbackButtonClick(null)
        } else {
            (currentView as MutableState<Any?>).value = LeavingWorkoutStep.Thanks
        }
    }
}
