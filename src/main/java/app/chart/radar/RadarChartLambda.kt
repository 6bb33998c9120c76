/*
 * Holds every argument of one drawRadarChart call so that the composer can rerun that call alone
 * during recomposition. invoke receives the composer and passes the stored values back unchanged.
 */
package app.chart.radar

import app.workout.diagram.AbilityProgress
import app.workout.diagram.DiagramData
import app.workout.diagram.PointType
import runtime.ComposeHelpers
import runtime.Composer
import ui.arc.ArcDirection

/**
 * Restarts [RadarChart.drawRadarChart] with the arguments of its last composition.
 */
class RadarChartLambda(
    @JvmField val pointsMap: Map<PointType, AbilityProgress>,
    @JvmField val scores: DiagramData?,
    @JvmField val axes: List<PointType>?,
    @JvmField val durationMillis: Int,
    @JvmField val itemSpacing: Int,
    @JvmField val width: Float,
    @JvmField val height: Float,
    @JvmField val radius: Float,
    @JvmField val direction: ArcDirection?,
    @JvmField val startDirection: ArcDirection?,
    @JvmField val animateIn: Boolean,
    @JvmField val animateOut: Boolean,
    @JvmField val showGrid: Boolean,
    @JvmField val changedFlags: Int,
    @JvmField val changedFlags2: Int,
    @JvmField val defaultFlags: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * The first changed word gets its lowest bit set before it goes through updateChangedFlags,
     * while the second word is passed without it. defaultFlags is passed as stored, so omitted
     * arguments are resolved again.
     */
    override fun invoke(p1: Composer?, p2: Int) {
        RadarChart.drawRadarChart(
            pointsMap,
            scores,
            axes,
            durationMillis,
            itemSpacing,
            width,
            height,
            radius,
            direction,
            startDirection,
            animateIn,
            animateOut,
            showGrid,
            p1,
            ComposeHelpers.updateChangedFlags(changedFlags or 1),
            ComposeHelpers.updateChangedFlags(changedFlags2),
            defaultFlags
        )
    }
}
