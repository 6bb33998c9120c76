/*
 * Pairs the state-keyed primary and secondary style sets into one value that a button can be
 * given.
 */
package quizbutton.style

import androidx.compose.runtime.Immutable

@Immutable
data class QuizButtonStyles(
    val primary: QuizButtonPrimaryStyles,
    val secondary: QuizButtonSecondaryStyles,
)
