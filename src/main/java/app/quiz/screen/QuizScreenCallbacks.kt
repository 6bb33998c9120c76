package app.quiz.screen

/**
 * Callbacks the quiz screen invokes. onQuizFinished takes an untyped result, and onQuizError takes
 * the failure.
 */
class QuizScreenCallbacks(
    val navigateBack: () -> Unit,
    val onQuizFinished: (Any?) -> Unit,
    val onQuizError: (Throwable) -> Unit
)
