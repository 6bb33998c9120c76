/*
 * Sets up a quiz screen. The suspending unpack for the screen's project type finishes first. Then
 * quiz loading and a collector that passes each screen state to the model are launched in the
 * model's scope, so invoke returns without waiting for either.
 */
package app.quiz.screen

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import projectsetup.unpackDefaultQuiz

// Waits for the project setup, then loads the quiz and follows screen state changes.
class ScreenSetupCoroutine(
    private val screen: QuizScreen,
    private val viewModel: QuizFlowScreenModel,
) {
    suspend operator fun invoke() {
        val projectType = screen.projectType
        unpackDefaultQuiz(projectType)
        val quiz = screen.quizModel
        // The key "default" loads the quiz with a null id.
        val quizId = if (screen.eventKey == "default") null else screen.eventKey

        viewModel.screenModelScope.launch {
            viewModel.loadQuiz(quiz, quizId)
        }

        viewModel.mutableScreenState
            .onEach { viewModel.onScreenStateChanged(it) }
            .launchIn(viewModel.screenModelScope)
    }
}
