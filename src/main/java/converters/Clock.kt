package converters

import kotlinx.serialization.json.Json

/**
 * Room type converter of the Iterable analytics event payload: the payload column holds a JSON
 * object of strings, written by RoomEntityInsertAdapter (kind 1) with the same serializer.
 */
object Clock {
    fun stringToMap(value: String): Map<String, String> = Json.decodeFromString(value)
}
