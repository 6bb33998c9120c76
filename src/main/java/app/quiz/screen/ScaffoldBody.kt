/*
 * Serves as the scaffold's content lambda. Given the scaffold padding, it either skips this pass
 * or calls QuizScreenLayout with the quiz state, expanded flag and actions. Inside that layout
 * goes a ScaffoldContent built from the padding and the answer, list and callback fields.
 */
package app.quiz.screen

import quizstate.QuizScreenState
import quizstate.QuizUiState
import quizui.QuizScreenUtils

/**
 * Scaffold content that shows the quiz screen layout with the current screen inside the given padding.
 */
class ScaffoldBody(
    val state: QuizScreenState,
    val expanded: Boolean,
    val actions: QuizUiState,
    val items: androidx.compose.runtime.snapshots.SnapshotStateMap<*, *>,
    val onItemClick: Function1<*, *>,
    val onBack: Function1<*, *>,
    val onRetry: Function2<*, *, *>,
    val isVisible: Boolean,
    val onDismiss: Function1<*, *>,
    val listState: androidx.compose.runtime.snapshots.SnapshotStateMap<*, *>
) : (androidx.compose.foundation.layout.PaddingValues, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(
        p1: androidx.compose.foundation.layout.PaddingValues,
        p2: androidx.compose.runtime.Composer,
        p3: Int,
    ) {
        val paddingValues = p1
        val composer = p2
        var changed = p3
        // Only when the caller's change bits under mask 14 are all zero does it ask the composer
        // whether the padding changed, adding 4 if it did and 2 if not.
        if ((p3 and 14) == 0) {
            changed = p3 or (if (composer.changed(paddingValues)) 4 else 2)
        }

        // Skipping needs the masked bits to equal 18 and the composer to allow skipping; otherwise
        // the layout is built again.
        if ((changed and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Fields are forwarded under other names: onItemClick becomes onBack, onBack becomes
            // onAction, onRetry becomes onSelect, isVisible becomes isLoading and onDismiss
            // becomes onClick.
            QuizScreenUtils.QuizScreenLayout(
                state,
                expanded,
                actions,
                androidx.compose.runtime.internal.composableLambda(
                    composer,
                    -795033735,
                    true,
                    ScaffoldContent(
                        padding = paddingValues,
                        answers = items,
                        onBack = onItemClick,
                        onAction = onBack,
                        onSelect = onRetry,
                        isLoading = isVisible,
                        onClick = onDismiss,
                        listState = listState
                    )
                ),
                composer,
                3592
            )
        }
    }
}
