package app.quiz.screen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.time.Duration.Companion.seconds

/**
 * Waits [delaySeconds] seconds and then moves the model on, unless the scope was cancelled meanwhile.
 */
internal suspend fun CoroutineScope.quizDelayedInvoke(delaySeconds: Int, model: QuizFlowScreenModel) {
    val duration = delaySeconds.seconds
    // Whole milliseconds, e.g. 3 seconds gives 3000.
    val delayDuration = duration.inWholeMilliseconds
    delay(delayDuration)
    // Skips the advance if cancellation arrived right as the delay finished.
    if (isActive) {
        model.moveToNextQuestion(null)
    }
}
