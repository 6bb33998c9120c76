package app.navigation

import quiz.QuizViewModel

/**
 * The onboarding quiz's end, as app.navigation.ComposableRoute's route 5 hands it to the quiz screen
 * (kind 0): the answers go to [viewModel], which stores them and opens the quiz result.
 */
class ViewModelAction(val kind: Int, val viewModel: QuizViewModel) : (Any?) -> Unit {
    override fun invoke(answers: Any?) {
        check(kind == 0) { "No quiz action of kind $kind" }
        viewModel.onQuizFinished(answers)
    }
}
