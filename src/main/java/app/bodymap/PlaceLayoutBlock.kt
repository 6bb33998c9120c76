/*
 * Places the first child at the origin and positions the label children at fixed fractions of the
 * layout size, offset by dp margins. The compact flag chooses the vertical fractions. Mode 0
 * indexes five children and any other mode indexes four, so placeables[i] throws if fewer are
 * supplied. Horizontal positions are clamped so that labels near either side keep a margin.
 */
package app.bodymap

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.unit.dp

/**
 * Places the cycle phase labels over the first placeable. In mode 1 [height] and [width] are the
 * layout's height and width; mode 0 receives them the other way round.
 */
internal class PlaceLayoutBlock(
    private val placeables: List<Placeable>,
    private val height: Int,
    private val density: MeasureScope,
    private val width: Int,
    private val compact: Boolean,
    private val mode: Int,
) : Function1<PlacementScope, Unit> {

    override fun invoke(scope: PlacementScope) {
        with(scope) {
            with(density) {
                when (mode) {
                    0 -> {
                        placeables[0].place(0, 0)

                        // Mode 0 receives the layout width as height, so this is 14.7% of the
                        // layout width. It is the left label's anchor and is mirrored for the
                        // right label.
                        val offset = height * 0.147f

                        // Centres the label on offset but keeps it at least 10dp from the left.
                        // For example, an offset of 50px and a 120px label give -10, so x becomes
                        // 10dp.
                        placeables[1].let { placeable ->
                            val x = maxOf((offset - placeable.width / 2).toInt(), 10.dp.roundToPx())

                            // Puts the label's bottom edge 12dp above a point 27.4% (compact) or
                            // 64% of the way down the layout height, which mode 0 receives as
                            // width.
                            val y = if (compact) {
                                (width * 0.274f - 12.dp.roundToPx() - placeable.height).toInt()
                            } else {
                                (width * 0.64 - 12.dp.roundToPx() - placeable.height).toInt()
                            }
                            placeable.place(x, y, 0f)
                        }

                        placeables[2].let { placeable ->
                            val halfWidth = placeable.width / 2
                            // When half the label plus 10px exceeds offset, the label is
                            // right-aligned 10px from the right edge. Otherwise it is centred at
                            // 85.3% of the layout width.
                            val x = if (halfWidth + 10 - offset > 0f) {
                                height - placeable.width - 10
                            } else {
                                (height - 0.147 * height - halfWidth).toInt()
                            }

                            val y = if (compact) {
                                (width * 0.548 - 12.dp.roundToPx() - placeable.height).toInt()
                            } else {
                                (width * 0.293f - 12.dp.roundToPx() - placeable.height).toInt()
                            }

                            placeable.place(x, y, 0f)
                        }

                        // Both bottom labels have their centres 26dp above the layout's bottom.
                        // This one is centred at 15.2% of the width, falling back to 16dp when
                        // centring would go negative.
                        placeables[3].let { placeable ->
                            val desired = 0.152 * height - placeable.width / 2
                            val x = if (desired < 0.0) 16.dp.roundToPx() else desired.toInt()
                            placeable.place(x, width - 26.dp.roundToPx() - placeable.height / 2, 0f)
                        }

                        // Mirrors the previous label, centred 14.9% in from the right edge, or
                        // right-aligned 16dp from it when the label is wider than twice that
                        // margin.
                        placeables[4].let { placeable ->
                            val margin = 0.149 * height
                            val halfWidth = (placeable.width / 2).toDouble()
                            val x = if (margin - halfWidth < 0.0) height - 16.dp.roundToPx() - placeable.width
                            else (height - margin - halfWidth).toInt()

                            placeable.place(x, width - 26.dp.roundToPx() - placeable.height / 2, 0f)
                        }
                    }

                    else -> {
                        // In this mode height and width mean what their names say.
                        placeables[0].place(0, 0)

                        placeables[1].let { placeable ->
                            placeable.place(0, height - placeable.height - 16.dp.roundToPx(), 0f)
                        }

                        // The two labels below reuse mode 0's horizontal rules. Their vertical
                        // fractions, chosen by compact, are 27.4% or 68.7% and 54.8% or 29.3%.
                        val offset = width * 0.147f

                        placeables[2].let { placeable ->
                            val x = maxOf((offset - placeable.width / 2).toInt(), 10.dp.roundToPx())

                            val y = if (compact) {
                                (height * 0.274f - 12.dp.roundToPx() - placeable.height).toInt()
                            } else {
                                (height * 0.687 - 12.dp.roundToPx() - placeable.height).toInt()
                            }
                            placeable.place(x, y, 0f)
                        }

                        placeables[3].let { placeable ->
                            val halfWidth = placeable.width / 2
                            val rightSide = if (halfWidth + 10 - offset > 0f) {
                                width - placeable.width - 10
                            } else {
                                (width - 0.147 * width - halfWidth).toInt()
                            }

                            val y = if (compact) {
                                (height * 0.548 - 12.dp.roundToPx() - placeable.height).toInt()
                            } else {
                                (height * 0.293f - 12.dp.roundToPx() - placeable.height).toInt()
                            }

                            placeable.place(rightSide, y, 0f)
                        }
                    }
                }
            }
        }
    }
}
