/*
 * Earned and possible BodyQualityPoints for a plan, keyed by its start date.
 */
package app.metrics

data class PlanQualityPointsEntity(
    val planStartDate: String,
    val earned: BodyQualityPoints,
    val possible: BodyQualityPoints,
)
