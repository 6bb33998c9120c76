/*
 * Congrats state naming a point type and its size.
 */
package app.workout.congrats

import app.workout.diagram.PointType

public class PointTypeState(
    public val pointType: PointType,
    public val pointSize: Float,
) : CongratsState()
