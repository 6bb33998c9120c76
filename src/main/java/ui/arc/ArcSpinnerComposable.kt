/*
 * A restart callback that calls ActionBar.ArcSpinner again with the arguments captured at
 * construction and the composer it is given. The changedArg parameter is ignored. Bit 1 is ORed
 * into the stored changed flags, and both flag sets pass through updateChangedFlags. The
 * file-level suppression is needed to call updateChangedFlags, which is internal to the Compose
 * runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.arc

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.StrokeCap
import widgets.ActionBar

class ArcSpinnerComposable(
    private val modifier: Modifier,
    private val trackColor: Color,
    private val arcColor: Color,
    private val startAngle: Float,
    private val sweepAngle: Float,
    private val strokeWidth: Float,
    private val startCapType: StrokeCap,
    private val endCapType: StrokeCap,
    private val drawOutline: Boolean,
    private val arcs: List<Paint>,
    private val direction: ArcDirection,
    private val changed: Int,
    private val changedDefault: Int,
    private val extraChanged: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedArg: Int) {
        ActionBar.ArcSpinner(
            modifier = modifier,
            trackColor = trackColor,
            arcColor = arcColor,
            startAngle = startAngle,
            sweepAngle = sweepAngle,
            strokeWidth = strokeWidth,
            startCapType = startCapType,
            endCapType = endCapType,
            drawOutline = drawOutline,
            arcs = arcs,
            direction = direction,
            composer = composer,
            changed = updateChangedFlags(changed or 1),
            changedDefault = updateChangedFlags(changedDefault),
            extraChanged = extraChanged,
        )
    }
}
