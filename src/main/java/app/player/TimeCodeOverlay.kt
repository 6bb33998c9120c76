/*
 * Draws a narrow Column with a time code's title and the formatted seek time, shifted so its
 * centre follows the x of trackWidthPx. The measured size is written back through onSizeChanged
 * into remembered state, so the offset is recomputed on the next composition once the real width
 * is known.
 */
package app.player

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import theme.LocalAppColors
import theme.LocalAppTypography
import workout.TimeCode
import app.util.formatTime

/**
 * Bubble showing a time code title and its formatted time, placed
 * horizontally at [trackWidthPx] and kept inside the view.
 */
object TimeCodeOverlay {

    val TimeBubbleWidth  = 160.dp
    val TimeBubbleOffset = 8.dp

    @Composable
    fun showTimeCodeOverlay(
        timeCode: TimeCode,
        seekMillis: Long,
        totalMillis: Offset,
        trackWidthPx: Offset
    ) {
        // Starts at zero, so the first composition centres the bubble as if it had no width.
        var bubbleSize by remember { mutableStateOf(IntSize.Zero) }

        val bubbleWidth = with(LocalDensity.current) { bubbleSize.width.toDp() }

        // Horizontal inset applied to both ends of the view
        val horizInset = totalMillis.x

        // Room for the bubble's left edge. Example at density 1: a view of 400px with an inset of
        // 16px gives 368dp, and a bubble of 100dp leaves 268dp.
        val maxOffset = with(LocalDensity.current) {
            (LocalView.current.width.toFloat() - horizInset * 2f).toDp()
        } - bubbleWidth

        // The position is measured from the inset start, plus the fixed 8dp. Example at density 1:
        // an x of 216px with an inset of 16px gives 200dp + 8dp = 208dp.
        val start = with(LocalDensity.current) {
            (trackWidthPx.x - horizInset).toDp()
        } + TimeBubbleOffset

        // Centre the bubble on the position, clamped to [0, maxOffset]
        val bubbleOffsetFinal = (start - bubbleWidth / 2f)
            .coerceAtLeast(0.dp)
            .coerceAtMost(maxOffset)

        // With the numbers above, the offset is 208 - 50 = 158dp, inside 0 to 268dp. The width is
        // half the available width, capped at 160dp.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .widthIn(max = TimeBubbleWidth)
                .fillMaxWidth(0.5f)
                .then(Modifier.offset(x = bubbleOffsetFinal))
                .onSizeChanged { bubbleSize = it },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Takes the leftover vertical space, pushing both texts to the column's bottom.
            Spacer(Modifier.weight(1f))

            Text(
                text      = timeCode.title,
                color     = LocalAppColors.current.text.primary,
                textAlign = TextAlign.Center,
                maxLines  = 2,
                style     = LocalAppTypography.current.labelMedium,
            )

            Text(
                text  = formatTime(seekMillis),
                color = LocalAppColors.current.text.primary,
                style = LocalAppTypography.current.bodySmall,
            )
        }
    }
}
