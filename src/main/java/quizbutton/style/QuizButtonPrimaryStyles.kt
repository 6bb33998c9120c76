/*
 * Holds one primary button style for each state: default, disabled and loading.
 */
package quizbutton.style

import androidx.compose.runtime.Immutable

@Immutable
data class QuizButtonPrimaryStyles(
    val default: QuizButtonPrimaryStyle,
    val disabled: QuizButtonPrimaryStyle,
    val loading: QuizButtonPrimaryStyle,
)
