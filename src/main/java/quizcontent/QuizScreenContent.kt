package quizcontent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalHapticFeedback
import app.project.GraphInfo
import app.quiz.screen.LocalQuizScreenCallbacks
import app.quiz.screen.QuizFlowScreenModel
import app.quiz.screen.QuizScreen
import app.quiz.screen.QuizScreenBody
import app.quiz.state.QuizUiState
import app.throttle.ThrottledAction
import resulthandler.ActivityResultHandler

/**
 * A quiz Screen's content ([screen], its model [screenModel]): the shown quiz screen [uiState] over
 * the quiz's graphs ([loadingState], its progress) within the screen's padding, with a progress
 * indicator while the quiz loads ([dialogState]); a button press goes to the model through
 * [throttledAction], which drops a press within 500 ms of the last one, and a picked option's place
 * to the provided callbacks' onSelect.
 * Without a screen to show, only the background is drawn.
 */
@Composable
fun QuizScreenContent(
    screen: QuizScreen,
    uiState: QuizUiState?,
    screenModel: QuizFlowScreenModel,
    loadingState: List<GraphInfo>,
    dialogState: Boolean,
    onBack: () -> Unit,
    throttledAction: ThrottledAction,
    resultHandler: ActivityResultHandler,
) {
    Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        if (uiState != null) {
            val valid by screenModel.validityFlow.collectAsState()
            QuizScreenBody(screenModel, uiState, valid, loadingState, LocalQuizScreenCallbacks.current.onSelect, LocalHapticFeedback.current, screen.scaffoldState) { button -> throttledAction.runIfElapsed { screenModel.onButtonClicked(button) } }
        }
        if (dialogState) {
            CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
    }
}
