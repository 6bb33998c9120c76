/*
 * Offers two ways into the quiz UI. One is a composable that passes haptic feedback and the
 * project inputs to QuizContent inside a ScreenContainer. The other is a navigator screen that
 * reads callbacks from LocalQuizScreenCallbacks, collects the shared model's state flows into
 * QuizScreenContent, keeps an activity result handler registered while it is shown, and starts
 * setup and navigation observation. Back presses go through resetAndDispatch, which pops the
 * model's pendingQueue and cancels any running job.
 */
package app.quiz.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalHapticFeedback
import app.project.ProjectType
import app.quiz.data.ProjectDetails
import app.ui.ScreenContainer
import activityresult.LocalActivityResultHost
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.throttle.ThrottledAction
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.getNavigatorScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import quizcontent.QuizScreenContent
import app.quiz.data.QuizData as QuizModel
import navigation.ScreenNavigationInfo
import quizstyle.LocalQuizStyleName
import resulthandler.rememberActivityResultHandler
import app.quiz.state.QuizUiState

/**
 * Static locals with no default: reading either one without a provider throws with the given
 * message.
 */
@JvmField val primaryStyle = staticCompositionLocalOf<Any> { error("No primary style provided") }
@JvmField val secondaryStyle = staticCompositionLocalOf<Any> { error("No secondary style provided") }

@Composable
fun QuizScreen(
    projectType: ProjectType,
    projectDetails: ProjectDetails? = null,
    paddingValues: PaddingValues? = null,
    navigateBack: () -> Unit,
    onQuizFinished: (Any?) -> Unit,
    onSelect: (Int) -> Unit = {},
    quizName: String? = null,
) {
    val hapticFeedback = LocalHapticFeedback.current
    ScreenContainer {
        QuizContent(
            projectType,
            onQuizFinished,
            onSelect,
            navigateBack,
            hapticFeedback,
            projectDetails,
            paddingValues,
            quizName,
        )
    }
}

class QuizScreen(
    val projectType: ProjectType,
    val quizModel: QuizModel?,
    val scaffoldState: PaddingValues?,
    val eventKey: String?,
) : Screen {
    /**
     * Every QuizScreen instance has the same key, the class name, whatever its constructor
     * arguments are.
     */
    override val key: String
        get() = QuizScreen::class.qualifiedName
            ?: error("Default ScreenKey not found, please provide your own key")

    @Composable
    override fun Content() {
        val resultHost = LocalActivityResultHost.current
        val nav = LocalNavigator.currentOrThrow
        // The model is scoped to the navigator, so it is shared with other screens in the same
        // navigator and outlives this screen's composition.
        val viewModel = nav.getNavigatorScreenModel<QuizFlowScreenModel>()
        val onCompleted = LocalQuizScreenCallbacks.current.onQuizFinished
        val onEvent = LocalQuizScreenCallbacks.current.onQuizError
        val onBack = LocalQuizScreenCallbacks.current.navigateBack
        val screenState by viewModel.screenState.collectAsState()
        val dialogState by viewModel.dialogState.collectAsState()
        val styleName by viewModel.styleName.collectAsState()
        val loadingState by viewModel.loadingState.collectAsState()
        // Activity results are forwarded to the model through a handler that is kept across
        // recompositions.
        val resultHandler = rememberActivityResultHandler(onResult = { viewModel.onActivityResult(it) })
        // The throttle is remembered so all recompositions share one instance and its timing
        // state.
        val throttledAction = remember { ThrottledAction(500L) }
        BackHandler { resetAndDispatch(viewModel, onBack) }
        // Keyed on the host, so a new host gets the handler registered again. Disposal removes it
        // so that no results arrive after the screen leaves.
        DisposableEffect(resultHost) {
            resultHost.register(resultHandler)
            onDispose { resultHost.unregister(resultHandler) }
        }
        CompositionLocalProvider(LocalQuizStyleName provides styleName) {
            QuizScreenContent(
                screen = this@QuizScreen,
                uiState = screenState,
                screenModel = viewModel,
                loadingState = loadingState,
                dialogState = dialogState,
                onBack = onBack,
                throttledAction = throttledAction,
                resultHandler = resultHandler,
            )
        }
        // A new setup action is built on every composition, but the effect below runs only on the
        // first entry and whenever quizModel changes; a change cancels the earlier run.
        val setupAction = ScreenSetupCoroutine(this, viewModel)
        LaunchedEffect(quizModel) {
            setupAction.invoke()
        }
        // Keyed on Unit, so observation starts once each time the screen enters composition and
        // stops when it leaves.
        LaunchedEffect(Unit) {
            viewModel.observeNavigation(onCompleted, onEvent)
        }
    }

    companion object {
        // Cancels the running job and steps back to the previous question, or calls onDone when none is left.
        @JvmStatic
        fun resetAndDispatch(flowModel: QuizFlowScreenModel, onDone: () -> Unit) {
            // Cancelling first stops a scheduled delayed advance from moving forward after the
            // step back.
            flowModel.currentJob?.cancel()
            flowModel.currentJob = null
            val queue = flowModel.pendingQueue
            if (queue.isNotEmpty()) {
                // The most recently queued screen is removed and becomes the one shown again.
                var screenModel = queue.removeLast()
                // While retrying, a popped screen that is skipped on retry is passed over. For
                // example, with a queue of [A, B], B skipped and retrying true, both are popped
                // and A is shown. With a queue of only [B], B is still shown.
                if (queue.isNotEmpty() && screenModel.isSkippedOnRetry && flowModel.isRetrying) {
                    screenModel = queue.removeLast()
                }
                // A screen with no navigation entry falls back to ScreenNavigationInfo(0, 0).
                flowModel.publishState(
                    QuizUiState(
                        true,
                        screenModel,
                        flowModel.responseMetaByScreen[screenModel.id] ?: ScreenNavigationInfo(0, 0),
                    )
                )
            } else onDone()
        }
    }
}
