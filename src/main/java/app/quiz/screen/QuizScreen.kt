package app.quiz.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalHapticFeedback
import app.project.ProjectType
import app.quiz.data.ProjectDetails
import app.ui.ScreenContainer

/**
 * Reading this local without an enclosing provider throws at once, so a missing style fails loudly
 * instead of falling back to a default.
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
    // Haptics are read here, inside composition, and handed down so QuizContent receives them as a
    // plain argument.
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

/**
 * A quiz screen's arguments: its [projectType], the preloaded [quizModel] (else the quiz file is
 * read) and the [eventKey] that names the quiz file ("default" or null for the stored or default
 * quiz), as [ScreenSetupCoroutine] loads it.
 */
class QuizScreen(
    val projectType: ProjectType,
    val quizModel: ProjectDetails?,
    val eventKey: String?,
) {
    /** The quiz screen's back handling. */
    companion object {
        /**
         * Cancels the pending advance and shows the previous screen again, or calls [onDone] when the
         * first screen is shown. While retrying, a screen to be skipped on retry is passed over if an
         * earlier one remains.
         */
        @JvmStatic
        fun backClick(flowModel: QuizFlowScreenModel, onDone: () -> Unit) {
            flowModel.currentJob?.cancel()
            flowModel.currentJob = null
            val queue = flowModel.pendingQueue
            if (queue.isEmpty()) {
                onDone()
                return
            }
            var screen = queue.removeLast()
            if (queue.isNotEmpty() && screen.isSkippedOnRetry && flowModel.isRetrying) {
                screen = queue.removeLast()
            }
            flowModel.publishState(
                app.quiz.state.QuizUiState(true, screen, flowModel.responseMetaByScreen[screen.id] ?: app.quiz.data.ResponseMeta(0, 0)),
            )
        }
    }
}
