package quality.model

/** Today's points as QualityPointsRepository stores them: the app's model of a date's points. */
typealias TodayQualityPoints = app.metrics.TodayQualityPointsEntity

/** A workout's points as QualityPointsRepository stores them: the app's model of one workout's points. */
typealias SessionQualityPointsEntity = app.metrics.WorkoutQualityPointsEntity
