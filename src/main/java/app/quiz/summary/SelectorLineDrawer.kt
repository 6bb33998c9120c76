/*
 * Draws over a composable's content, once for each entry in Selector.all. Each entry gets an elbow
 * line from the selector's circle centre to a point derived from the buttons' start offset, then a
 * filled circle with a white plus sign. The colour depends on selectorsStateMap. Because the map
 * and offsets are snapshot state read during drawing, changing them redraws this overlay.
 */
package app.quiz.summary

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

class SelectorLineDrawer(
    private val height: Float,
    private val selectorsStateMap: SnapshotStateMap<Selector, Boolean>,
    private val answer: Color,
    private val unselectedColor: Color,
    private val buttonsStartOffset: MutableState<Offset>
): (ContentDrawScope)->Unit {

    override fun invoke(drawWithContent: ContentDrawScope) {

        with (drawWithContent) {
            // The content is drawn first so the lines and circles appear on top of it.
            drawContent()
            Selector.all.forEach { selector ->
                val res = (selectorsStateMap[selector] == true)
                val bubbleColor = if (res) answer else unselectedColor

                val start = selector.circleCenter.value
                // For example, a buttons start of (400, 900) minus a buttonOffset of (100, 0) ends
                // the line at (300, 900).
                val end = buttonsStartOffset.value - selector.buttonOffset.value

                // Elbow line: down from the selector, then across to the buttons
                val path = Path().apply {
                    moveTo(start.x, start.y)
                    lineTo(start.x, end.y)
                    lineTo(end.x, end.y)
                }

                drawPath(
                    path = path,
                    color = bubbleColor,
                    style = Stroke(width = height.dp.toPx())
                )

                // Circle with a white plus sign at the selector
                val center = selector.circleCenter.value
                // A radius of 7.5 dp gives a 15 dp circle. Both bars below run 3 dp on each side
                // of the centre, so each is 6 dp long and 2 dp thick.
                drawCircle(
                    color = bubbleColor,
                    radius = (15 / 2f).dp.toPx(),
                    center = center
                )
                drawLine(
                    color = Color.White,
                    start = center.copy(y = center.y - 3.dp.toPx()),
                    end = center.copy(y = 3.dp.toPx() + center.y),
                    strokeWidth = 2.dp.toPx()
                )
                drawLine(
                    color = Color.White,
                    start = center.copy(x = center.x - 3.dp.toPx()),
                    end = center.copy(x = 3.dp.toPx() + center.x),
                    strokeWidth = 2.dp.toPx()
                )
            }
        }
    }
}
