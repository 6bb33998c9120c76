/*
 * Plain data record for a plan configuration, grouped under an ActivityCategory section.
 */
package app.planconfig2

data class RoomPlanConfigEntity(
    val id: Long,
    val section: ActivityCategory,
    val analyticName: String,
    val name: String,
    val description: String?,
    val type: String
)
