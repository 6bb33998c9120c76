package app.quiz.screen

import c2.l1_2
import c2.o0_2

/**
 * Measure policy that subcomposes the top bar, the bottom bar and the main content
 * with the minimum width and height of the constraints set to zero.
 */
class SubcomposeScaffold(
    val fullScreen: Boolean,
    val topBar: Function2<*, *, *>,
    val bottomBar: Function2<*, *, *>,
    val content: Function3<*, *, *, *>
) : (l1_2, z2.a) -> Any? {
    override fun invoke(
        signal: l1_2,
        constraints: z2.a,
    ): Any? {
        // The layout takes the maximum width and height; the children are measured with both
        // minimums set to zero so they can be smaller.
        val width = z2.a.i(constraints.a)
        val height = z2.a.h(constraints.a)
        // 10 marks the two minimum arguments as given, so only minWidth and minHeight become 0 and
        // the maximums stay.
        val looseConstraints = z2.a.b(constraints.a, 0, 0, 0, 0, 10)
        return o0_2.x0(
            signal,
            width,
            height,
            ScaffoldLayout(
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
