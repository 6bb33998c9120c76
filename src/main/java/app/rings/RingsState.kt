/*
 * Holds target values, sweep direction and animation duration for all rings.
 */
package app.rings

import ui.arc.ArcDirection

data class RingsState(
    val pointsPercentage: PointsPercentage,
    val direction: ArcDirection = ArcDirection.Clockwise,
    val animDuration: Int,
)
