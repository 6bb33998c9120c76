/*
 * Fetches user properties as JSON elements from the repository and turns each value into a plain
 * Kotlin value, keeping keys in response order. Each value is tried in turn as a boolean, a
 * whole-number literal, a Double and a Float, and it stays as its raw string if none of these
 * fits. For example, true, 42, 3.5 and abc each come out as their own type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow.collect

import analytics.api.AnalyticsRepository
import java.util.LinkedHashMap
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.internal.JsonDecodingException
import kotlinx.serialization.json.internal.StringJsonLexer
import kotlin.collections.mapCapacity

class AnalyticsReportUseCase(
    val userPropertiesApi: AnalyticsRepository,
) : SuspendMarker {

    suspend fun getUserProperties(): Map<String, Any> {
        val rawResponse: Map<String, JsonElement> = userPropertiesApi.fetchProperties()
        val properties = LinkedHashMap<String, Any>(mapCapacity(rawResponse.size))
        for ((key, value) in rawResponse) {
            // Throws for a value that is a JSON object or array, since only primitives are
            // converted.
            val rawValue = value.jsonPrimitive
            // Try each typed reading of the primitive in turn, falling back to its raw content.
            val convertedValue = rawValue.booleanOrNull
                ?: try {
                    // Throws JsonDecodingException for content that is not a whole number, and the
                    // catch turns that into null so the chain moves on.
                    StringJsonLexer(rawValue.content).consumeNumericLiteralFully()
                } catch (e: JsonDecodingException) {
                    null
                }
                ?: rawValue.content.toDoubleOrNull()
                ?: rawValue.content.toFloatOrNull()
                ?: rawValue.content
            properties[key] = convertedValue
        }
        return properties
    }
}
