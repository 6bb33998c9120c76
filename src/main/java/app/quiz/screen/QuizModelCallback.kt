/*
 * Adapts a one-argument callback to the quiz model, with the behaviour chosen by kind. The
 * argument must be an Int for kind 0 and a Boolean for any other kind, or the cast throws.
 */
package app.quiz.screen

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.launch

/**
 * Callback bound to a quiz screen model; [kind] 0 schedules a delayed advance,
 * any other kind updates the retry flag.
 */
class QuizModelCallback(
    private val model: QuizFlowScreenModel,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val intValue = value as Int
                // The job is stored in currentJob so that resetAndDispatch can cancel the pending
                // advance when the user goes back.
                model.currentJob = model.screenModelScope.launch {
                    quizDelayedInvoke(intValue, model)
                }
            }
            else -> {
                val booleanValue = value as Boolean
                model.isRetrying = booleanValue
                val currentState = model.screenStateFlow.value
                if (currentState != null) {
                    val currentQuestion = currentState.screen
                    // Whatever value the flag is given, a current screen marked skipped on retry
                    // is left at once.
                    if (currentQuestion != null && currentQuestion.isSkippedOnRetry) {
                        model.moveToNextQuestion()
                    }
                }
            }
        }
    }
}
