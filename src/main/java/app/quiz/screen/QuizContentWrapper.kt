/*
 * Returns a composable lambda that shows content only while visible, fading in on entry, then
 * fading out and shrinking vertically on exit.
 */
package app.quiz.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.Composable

/**
 * Wrapper for quiz content with animated visibility
 */
fun QuizContentWrapper(
    visible: Boolean,
    content: @Composable () -> Unit
): @Composable () -> Unit = {
    AnimatedVisibility(visible = visible, enter = fadeIn(), exit = fadeOut() + shrinkVertically()) {
        content()
    }
}
