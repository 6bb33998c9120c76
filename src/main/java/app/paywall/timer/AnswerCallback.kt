/*
 * Advances a step counter held in EmptyStateModel on each call and completes once the last of
 * maxCount steps is passed. An unselected answer calls onDismiss unless alreadyCompleted is
 * already set.
 */
package app.paywall.timer

import androidx.compose.runtime.MutableState

internal class AnswerCallback(
    val onDismiss: () -> Unit,
    val state: EmptyStateModel,
    val maxCount: Int,
    val onComplete: () -> Unit,
    val alreadyCompleted: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    override operator fun invoke(selected: Boolean) {
        val model = state
        val doneFlag = alreadyCompleted
        if (!selected && !(doneFlag.value as Boolean)) onDismiss()
        val currentIndex = model.currentIndex.intValue
        val updatedIndex = currentIndex + 1
        val threshold = maxCount - 1
        val indexValue = model.restartTrigger
        val progress = model.progress
        val index = model.currentIndex
        // Example with maxCount 3: index 1 moves to 2 and progress resets to 0. Index 2 stays
        // pinned at 2, progress fills to 1, restartTrigger is replaced, onComplete runs, and
        // alreadyCompleted is then set so later calls do nothing.
        if (updatedIndex > threshold) {
            if (!(doneFlag.value as Boolean)) {
                index.intValue = threshold
                progress.floatValue = 1.0f
                indexValue.value = Any()
                onComplete()
                doneFlag.value = java.lang.Boolean.TRUE
            }
        } else {
            index.intValue = updatedIndex
            progress.floatValue = 0.0f
            indexValue.value = Any()
        }
    }
}
