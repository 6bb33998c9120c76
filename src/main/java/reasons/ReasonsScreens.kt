package reasons

import app.feedback.FeedbackOption
import app.player.FeedbackThanksContent
import app.player.LeavingWorkoutContent
import androidx.compose.runtime.Composer
import home.composeIn
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/**
 * The leaving-workout feedback's reasons list in the compiled form ComposableContent2's case 1 calls:
 * app.player.LeavingWorkoutContent with the picked reason, its pick, cancel and continue.
 */
fun ReasonsListScreen(
    selectedOption: FeedbackOption?,
    onOptionSelected: Function1<Any?, Unit>,
    onCancel: Function0<Unit>,
    onContinue: Function0<Unit>,
    composer: Composer,
    changed: Int,
) {
    composeIn(composer) { LeavingWorkoutContent(selectedOption, { onOptionSelected.invoke(it) }, { onCancel.invoke() }, { onContinue.invoke() }) }
}

/** The feedback's thanks in the compiled form case 1 calls: app.player.FeedbackThanksContent with its "got it". */
fun ReasonsEntryScreen(onGotIt: Function0<Unit>, composer: Composer, changed: Int) {
    composeIn(composer) { FeedbackThanksContent { onGotIt.invoke() } }
}
