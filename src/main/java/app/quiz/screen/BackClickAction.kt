/*
 * A back-click callback that hands the quiz model and onBack callback to
 * QuizScreen.resetAndDispatch.
 */
package app.quiz.screen

import kotlin.Unit

class BackClickAction(
    private val quizFlowScreenModel: QuizFlowScreenModel,
    private val onBack: () -> Unit
) : () -> Unit {
    override fun invoke() {
        QuizScreen.resetAndDispatch(quizFlowScreenModel, onBack)
    }
}
