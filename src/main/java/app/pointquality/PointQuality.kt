package app.pointquality

import app.workout.diagram.PointType

/** The quality a point type stands for, as the 4Q events send it ("quality"). */
fun qualityOf(pointType: PointType): String = when (pointType) {
    PointType.Strength -> "strength"
    PointType.Endurance -> "endurance"
    PointType.Flexibility -> "flexibility"
    PointType.Coordination -> "coordination"
}
