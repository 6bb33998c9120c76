/*
 * BodyQualityPoints for one date string; the points may be null.
 */
package app.metrics

data class TodayQualityPointsEntity(
    val date: String,
    val bodyQualityPoints: BodyQualityPoints?,
)
