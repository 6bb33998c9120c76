/*
 * Holds one secondary button style for each state: default, disabled and loading.
 */
package quizbutton.style

import androidx.compose.runtime.Immutable

@Immutable
data class QuizButtonSecondaryStyles(
    val default: QuizButtonSecondaryStyle,
    val disabled: QuizButtonSecondaryStyle,
    val loading: QuizButtonSecondaryStyle,
)
