/*
 * Wraps a single time zone string serialized by TimeZoneApiModelSerializer.
 */
package units

import kotlinx.serialization.Serializable

@Serializable(with = TimeZoneApiModelSerializer::class)
public data class TimeZoneApiModel(
    val timeZone: String,
)
