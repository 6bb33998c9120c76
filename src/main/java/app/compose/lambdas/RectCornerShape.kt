/*
 * Defines a rounded-rectangle shape whose outline always lies inside a fixed rect captured when
 * the shape is built, with each corner sized separately. createOutline receives the four corner
 * sizes from CornerBasedShape, swaps start and end for right-to-left layouts, and builds a
 * RoundRect.
 */
package app.compose.lambdas

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize

class RectCornerShape(
    val rect: Rect,
    topStart: CornerSize,
    topEnd: CornerSize,
    bottomEnd: CornerSize,
    bottomStart: CornerSize,
) : CornerBasedShape(topStart, topEnd, bottomEnd, bottomStart) {
    /**
     * This constructor rounds only the top corners; both bottom corners are square, with size 0.
     */
    constructor(
        rect: Rect,
        topStart: CornerSize,
        topEnd: CornerSize,
    ) : this(rect, topStart, topEnd, CornerSize(0), CornerSize(0))

    /**
     * The copy keeps rect, so shapes derived from this one stay bound to the same rectangle.
     */
    override fun copy(
        topStart: CornerSize,
        topEnd: CornerSize,
        bottomEnd: CornerSize,
        bottomStart: CornerSize,
    ): CornerBasedShape = RectCornerShape(
        rect,
        topStart = topStart,
        topEnd = topEnd,
        bottomEnd = bottomEnd,
        bottomStart = bottomStart,
    )

    override fun createOutline(
        size: Size,
        topStart: Float,
        topEnd: Float,
        bottomEnd: Float,
        bottomStart: Float,
        layoutDirection: LayoutDirection,
    ): Outline {
        // Start and end follow the layout direction. In Rtl, topStart 8 and topEnd 0 give a
        // top-left radius of 0 and a top-right radius of 8.
        val topStartInternal = if (layoutDirection == LayoutDirection.Ltr) topStart else topEnd
        val topEndInternal = if (layoutDirection == LayoutDirection.Ltr) topEnd else topStart
        val bottomEndInternal = if (layoutDirection == LayoutDirection.Ltr) bottomEnd else bottomStart
        val bottomStartInternal = if (layoutDirection == LayoutDirection.Ltr) bottomStart else bottomEnd
        // Each corner uses the same radius for x and y, so every corner is a circular arc.
        return Outline.Rounded(
            RoundRect(
                rect,
                CornerRadius(topStartInternal, topStartInternal),
                CornerRadius(topEndInternal, topEndInternal),
                CornerRadius(bottomEndInternal, bottomEndInternal),
                CornerRadius(bottomStartInternal, bottomStartInternal),
            ),
        )
    }
}
