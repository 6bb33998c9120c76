/*
 * Wraps a raw string as the JsonSource kind that JsonStateSetter accepts.
 */
package app.json2

data class JsonString(val jsonString: String) : JsonSource
