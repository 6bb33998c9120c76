package app.quiz.screen

import app.log.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Emits the model's quiz result; a failure is logged and forwarded to the model's error flow.
 */
internal suspend fun CoroutineScope.quizStateCollector(model: QuizFlowScreenModel) {
    try {
        model.resultEvents.emit(model.buildResult())
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (throwable: Throwable) {
        // Logging comes first, so the failure is recorded even if emitting to the error flow
        // suspends or fails.
        Logger.errorLazy(throwable) { "Failed to emit quiz result" }
        model.errors.emit(throwable)
    }
}
