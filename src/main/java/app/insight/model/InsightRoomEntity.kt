/*
 * Carries the same id and text fields as InsightEntity, field for field.
 */
package app.insight.model

data class InsightRoomEntity(
    val id: String,
    val text: String
)
