package app.quiz.screen

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Callbacks the quiz screen invokes. onQuizFinished takes an untyped result, onSelect a picked
 * option's place, and onQuizError takes the failure.
 */
class QuizScreenCallbacks(
    val navigateBack: () -> Unit,
    val onQuizFinished: (Any?) -> Unit,
    val onSelect: (Int) -> Unit,
    val onQuizError: (Throwable) -> Unit
)

/** The quiz screen's callbacks, as its Screen (QuizScreen.Content) reads them; the host provides them. */
val LocalQuizScreenCallbacks = staticCompositionLocalOf<QuizScreenCallbacks> { error("No QuizScreenCallbacks provided") }
