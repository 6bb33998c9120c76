/*
 * Stores every argument of one BmiSummaryContent.bmiScaleBar call and replays that call each time
 * it is invoked as a (Composer, Int) function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.quiz.summary

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush

class BodyAreaBrushLambda(
    val value: Float,
    val trackColor: Long,
    val indicatorColor: Long,
    val lineBrush: Brush,
    val modifier: Modifier,
    val paddingStart: Float,
    val paddingEnd: Float,
    val barHeight: Float,
    val markerWidth: Float,
    val markerHeight: Float,
    val changedFlags: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The flags handed on are built from the stored changedFlags with its lowest bit set and
        // then run through updateChangedFlags. The changed argument of invoke plays no part, and
        // defaultFlags is passed as stored.
        BmiSummaryContent.bmiScaleBar(
            value, trackColor, indicatorColor, lineBrush, modifier, paddingStart, paddingEnd, barHeight,
            markerWidth, markerHeight, composer, updateChangedFlags(changedFlags or 1), defaultFlags
        )
    }
}
