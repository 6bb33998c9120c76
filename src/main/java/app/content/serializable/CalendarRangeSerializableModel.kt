/*
 * Holds an optional number of days before and after, each defaulting to null.
 */
package app.content.serializable

import kotlinx.serialization.Serializable

@Serializable
public data class CalendarRangeSerializableModel(
    val daysBefore: Int? = null,
    val daysAfter: Int? = null
)
