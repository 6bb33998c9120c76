/*
 * Immutable look of a primary quiz button: its opacity, text alignment, optional icon and
 * indicator style, each with a default. withAlpha builds a faded copy of a style for its disabled
 * state.
 */
package quizbutton.style

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.text.style.TextAlign
import org.jetbrains.compose.resources.DrawableResource

@Immutable
data class QuizButtonPrimaryStyle(
    val alpha: Float = 1f,
    val textAlignment: TextAlign = TextAlign.Start,
    val icon: DrawableResource? = null,
    val indicatorStyle: IndicatorStyle = IndicatorStyle(),
) {

    companion object {

        @Stable
        fun withAlpha(
            qzButtonStyle: QuizButtonPrimaryStyle,
            alpha: Float,
        ) = with(qzButtonStyle) {
            // This gives the same result as copy(alpha = alpha); a field added to the constructor
            // later takes its default here unless it is passed on as well.
            QuizButtonPrimaryStyle(
                alpha = alpha,
                textAlignment = textAlignment,
                icon = icon,
                indicatorStyle = indicatorStyle
            )
        }
    }
}
