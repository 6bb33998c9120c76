package app.flow.emit

import app.metrics.BodyQualityPoints
import app.metrics.PlanQualityPointsEntity
import app.metrics.WorkoutQualityPointsEntity

/** A plan's stored points as the pair PlanBodyQualityRepositoryImpl hands out: earned first, then possible. */
internal fun PlanQualityPointsEntity.toQuality(): Pair<BodyQualityPoints, BodyQualityPoints> = earned to possible

/** A workout's stored points; a workout with none stored has none earned. */
internal fun WorkoutQualityPointsEntity?.toQualityModel(): BodyQualityPoints =
    this?.bodyQualityPoints ?: BodyQualityPoints(0, 0, 0, 0)
