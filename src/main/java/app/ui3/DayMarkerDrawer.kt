package app.ui3

import calendar.HighlightRange
import calendar.NoneSelection
import calendar.PositionInWeek
import calendar.SingleSelection
import calendar.ui.CalendarComposablesKt
import core.ExceptionStub
import drawing.DrawBehindScope
import drawing.StrokeStyle
import geometry.DurationPacked
import geometry.OffsetPacked
import runtime.ComposeHelpers
import shapes.ComposableLambdas

class DayMarkerDrawer(
    val selectedType: CalendarComposablesKt,
    val drawFill: Boolean,
    val fillColor: Long,
    val positionInWeek: PositionInWeek,
    val strokeColor: Long,
    val markerColor: Long,
) : (DrawBehindScope) -> Unit {

    override fun invoke(drawScope: DrawBehindScope) {
        // The marker takes 80% of the cell height. For a 100 px tall and 140 px wide cell, the
        // marker size is 80, the radius 40, and dx 30, which centres the marker horizontally.
        val markerSize = DurationPacked.height(drawScope.size()) * 0.8f
        val radius = markerSize / 2f
        val dx = (DurationPacked.width(drawScope.size()) - markerSize) / 2f
        // markerY comes from half the width, not the height, and it is passed to drawSelection for
        // both range ends.
        val markerY = DurationPacked.width(drawScope.size()) / 2f
        if (selectedType == NoneSelection) {
            if (drawFill) {
                // The stroke width is 2 dp converted to px. Because the ring's radius is reduced
                // by half the stroke width, the whole stroke stays inside the marker circle.
                val strokePx = drawScope.toPx(2f)
                drawScope.center()
                DrawBehindScope.drawCircle(
                    drawScope,
                    fillColor,
                    radius - strokePx / 2f,
                    ComposeHelpers.offset(dx + radius, OffsetPacked.y(drawScope.center())),
                    StrokeStyle(strokePx, 0f, 0, 0, null, 30),
                    104,
                )
            }
        } else if (selectedType is HighlightRange) {
            // The highlightType order is what gets branched on, so reordering that enum changes
            // which shape each range draws.
            when (selectedType.highlightType.ordinal) {
                2 -> {
                    val rounded = drawScope.toPx(8f)
                    // Corner radii in order: top-left, top-right, bottom-right, bottom-left
                    val (tl, tr, br, bl) = when (positionInWeek.ordinal) {
                        0 -> listOf(rounded, 0f, 0f, rounded)
                        1 -> listOf(0f, 0f, 0f, 0f)
                        2 -> listOf(0f, rounded, rounded, 0f)
                        3 -> listOf(rounded, rounded, rounded, rounded)
                        else -> throw ExceptionStub(0)
                    }
                    val rectSize = DurationPacked.height(drawScope.size()) * 0.8f
                    // The band uses 80% of the height, centred vertically, and spans the full cell
                    // width so that neighbouring cells join up.
                    val rectTop = (DurationPacked.height(drawScope.size()) - rectSize) / 2f
                    val rectPath = androidx.compose.ui.graphics.a.h()
                    rectPath.addRoundRect(
                        ComposeHelpers.roundRect(
                            ComposableLambdas.rect(
                                ComposeHelpers.offset(0f, rectTop),
                                ComposeHelpers.size(DurationPacked.width(drawScope.size()), rectSize),
                            ),
                            ComposeHelpers.cornerRadius(tl, tl),
                            ComposeHelpers.cornerRadius(tr, tr),
                            ComposeHelpers.cornerRadius(br, br),
                            ComposeHelpers.cornerRadius(bl, bl),
                        ),
                    )
                    DrawBehindScope.drawPath(drawScope, rectPath, strokeColor, null, null, 60)
                }
                1 -> {
                    // The two range ends differ only in the boolean and the last argument: code 1
                    // passes false with 0, and code 0 passes true with dx. Both then draw the
                    // marker over the selection.
                    CalendarComposablesKt.drawSelection(
                        drawScope,
                        false,
                        radius,
                        markerY,
                        markerSize,
                        strokeColor,
                        0.0f,
                    )
                    CalendarComposablesKt.drawMarker(radius, dx, markerColor, drawScope)
                }
                0 -> {
                    CalendarComposablesKt.drawSelection(
                        drawScope,
                        true,
                        radius,
                        markerY,
                        markerSize,
                        strokeColor,
                        dx,
                    )
                    CalendarComposablesKt.drawMarker(radius, dx, markerColor, drawScope)
                }
                else -> throw ExceptionStub(0)
            }
        } else if (selectedType == SingleSelection) {
            CalendarComposablesKt.drawMarker(radius, dx, markerColor, drawScope)
        } else {
            // Selection types that do not match any branch throw rather than draw nothing.
            throw ExceptionStub(0)
        }
    }
}
