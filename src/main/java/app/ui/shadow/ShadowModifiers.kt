package app.ui.shadow

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * A soft shadow over the top edge of what it is applied to: [color] fading out upwards over
 * [radius], its edge moved down by [offset].
 */
fun shadowModifierOf(color: Color, offset: Dp, radius: Dp): Modifier = Modifier.drawBehind {
    val radiusPx = radius.toPx()
    val bottom = offset.toPx()
    drawRect(
        brush = Brush.verticalGradient(listOf(Color.Transparent, color), startY = bottom - radiusPx, endY = bottom),
        topLeft = Offset(0f, bottom - radiusPx),
        size = Size(size.width, radiusPx),
    )
}
