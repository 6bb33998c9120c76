/*
 * Lays out the scaffold by subcomposing and measuring three slots in turn: the top bar, then the
 * bottom bar, then the main content, all against the same constraints. The tallest top and tallest
 * bottom placeables give the two bar heights. Both heights are handed to PaddedContent when the
 * main content is subcomposed, which is why the bars must be measured first. Content is placed
 * before the bars, so the bars draw above it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.quiz.screen

import androidx.compose.ui.layout.Measurable as l0_2
import androidx.compose.ui.layout.Placeable as b1_2
import androidx.compose.ui.layout.Placeable.PlacementScope as a1_2
import androidx.compose.ui.layout.SubcomposeMeasureScope as l1_2
import androidx.compose.ui.unit.Constraints
import layoutcallbacks.CallbackRef
import layoututils.ArrayUtils

/**
 * Measures the top bar, the bottom bar and the main content, then places the content and the
 * top bar at the top and the bottom bar at the bottom of the layout.
 */
class ScaffoldLayout(
    val signal: l1_2,
    val fullScreen: Boolean,
    val topBar: Function2<*, *, *>,
    val constraints: Constraints,
    val bottomBar: Function2<*, *, *>,
    val content: Function3<*, *, *, *>,
    val layoutHeight: Int,
) : (a1_2) -> Unit {
    override fun invoke(p1: a1_2) {
        val layout = p1
        val scope = signal
        var placeable: b1_2
        var h: Int
        var i: Int
        // The TopBar slot wraps topBar together with the fullScreen flag in ContentWrapper.
        val measurables = scope.subcompose("TopBar", androidx.compose.runtime.internal.ComposableLambdaImpl(-1014379764, true, ContentWrapper(fullScreen, topBar)) as @androidx.compose.runtime.Composable () -> Unit)
        val placeables = ArrayList<b1_2>(measurables.size)
        i = 0
        val size = measurables.size

        // The index moves only by what measureInto returns, so each call has to return a larger
        // index for the loop to end.
        while (i < size) {
            val measurable = measurables.get(i) as l0_2
            val i1 = i
            i = ArrayUtils.measureInto(measurable, constraints, placeables, i1, 1)
        }

        val top = placeables

        // Tallest top bar placeable
        val topBarPlaceable = if (top.isEmpty()) {
            null
        } else {
            // Keeps the tallest placeable. The test is strictly less-than, so on a tie the earlier
            // one stays: heights 56, 64, 64 pick index 1 with height 64.
            placeable = top[0]
            h = placeable.height
            val lastIndex = top.lastIndex
            if (1 <= lastIndex) {
                i = 1
                while (true) {
                    val entry = top[i]
                    val entryHeight = entry.height
                    if (h < entryHeight) {
                        placeable = entry
                        h = entryHeight
                    }
                    if (i == lastIndex) {
                        break
                    }
                    i++
                }
            }
            placeable
        }

        // With no top bar placeables the height is 0.
        val topBarHeight = topBarPlaceable?.height ?: 0

        // The BottomBar slot is measured the same way and reduced to its tallest placeable.
        val measurables2 = scope.subcompose(
            "BottomBar",
            androidx.compose.runtime.internal.ComposableLambdaImpl(1070390052, true, CallbackRef(bottomBar, 3)) as @androidx.compose.runtime.Composable () -> Unit
        )

        val placeables2 = ArrayList<b1_2>(measurables2.size)

        i = 0
        val size2 = measurables2.size
        while (i < size2) {
            val measurable2 = measurables2.get(i) as l0_2
            val i2 = i
            i = ArrayUtils.measureInto(measurable2, constraints, placeables2, i2, 1)
        }

        val bottom = placeables2

        // Tallest bottom bar placeable
        val bottomPlaceable = if (bottom.isEmpty()) {
            null
        } else {
            placeable = bottom[0]
            h = placeable.height
            val lastIndex2 = bottom.lastIndex
            if (1 <= lastIndex2) {
                i = 1

                while (true) {
                    val entry2 = bottom[i]
                    val height2 = entry2.height
                    if (h < height2) {
                        placeable = entry2
                        h = height2
                    }
                    if (i == lastIndex2) {
                        break
                    }
                    i++
                }
            }
            placeable
        }

        // This height feeds PaddedContent and also sets the bottom bar's offset from the layout's
        // bottom edge.
        val bottomBarHeight = bottomPlaceable?.height ?: 0

        // Content is subcomposed last, so it can receive both bar heights.
        val measurables3 = scope.subcompose(
            "MainContent",
            androidx.compose.runtime.internal.ComposableLambdaImpl(1875361651, true, PaddedContent(scope, topBarHeight, bottomBarHeight, content)) as @androidx.compose.runtime.Composable () -> Unit
        )

        val placeables3 = ArrayList<b1_2>(measurables3.size)
        i = 0
        val size3 = measurables3.size
        while (i < size3) {
            val measurable3 = measurables3.get(i) as l0_2
            val i3 = i
            i = ArrayUtils.measureInto(measurable3, constraints, placeables3, i3, 1)
        }

        val main = placeables3

        i = 0
        var i4 = main.size
        // All content placeables go at the top-left corner, before the bars.
        while (i < i4) {
            val placeable2 = main.get(i)
            with(layout) { placeable2.place(0, 0) }
            i++
        }

        i = 0
        i4 = top.size
        // Every top bar placeable sits at the top edge.
        while (i < i4) {
            val placeable3 = top.get(i)
            with(layout) { placeable3.place(0, 0) }
            i++
        }

        i = 0
        i4 = bottom.size
        while (i < i4) {
            val placeable4 = bottom.get(i)
            // Every bottom placeable starts at layoutHeight minus the tallest bottom height, so
            // shorter ones leave a gap below them: with layoutHeight 2000 and heights 120 and 150,
            // both start at 1850.
            with(layout) { placeable4.place(0, layoutHeight - bottomBarHeight) }
            i++
        }
    }
}
