package app.quiz.screen

import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * Measure policy that subcomposes the top bar, the bottom bar and the main content
 * with the minimum width and height of the constraints set to zero.
 */
class SubcomposeScaffold(
    val fullScreen: Boolean,
    val topBar: Function2<*, *, *>,
    val bottomBar: Function2<*, *, *>,
    val content: Function3<*, *, *, *>
) : (SubcomposeMeasureScope, Constraints) -> Any? {
    override fun invoke(
        signal: SubcomposeMeasureScope,
        constraints: Constraints,
    ): Any? {
        // The layout takes the maximum width and height; the children are measured with both
        // minimums set to zero so they can be smaller.
        val width = constraints.maxWidth
        val height = constraints.maxHeight
        // Only minWidth and minHeight become 0; the maximums stay.
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        return signal.layout(
            width,
            height,
            placementBlock = ScaffoldLayout(
                signal = signal,
                fullScreen = fullScreen,
                topBar = topBar,
                constraints = looseConstraints,
                bottomBar = bottomBar,
                content = content,
                layoutHeight = height
            )
        )
    }
}
