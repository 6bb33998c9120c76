package app.flow.collect

import analytics.api.AnalyticsRepository
import java.io.Serializable
import java.util.LinkedHashMap
import kotlin.text.r_2
import app.json.n_2
import app.json.o_2
import app.parser.k0_2
import app.parser.p_2
import collections.u0_2

class AnalyticsReportUseCase(
    val userPropertiesApi: AnalyticsRepository,
) : SuspendMarker {

    suspend fun getUserProperties(): Serializable {
        val rawResponse: Map<String, n_2> = userPropertiesApi.fetchProperties()
        // A LinkedHashMap keeps the entries in the order in which the response map yields them.
        val properties = LinkedHashMap<String, Any>(u0_2.b(rawResponse.size))
        for ((key, value) in rawResponse) {
            val rawValue = o_2.c(value)
            // Try each typed reading of the primitive in turn, falling back to its raw content.
            val convertedValue = o_2.a(rawValue)
                ?: try {
                    // A parse failure yields null so the chain moves on to the next reading.
                    k0_2(rawValue.h()).i()
                } catch (e: p_2) {
                    null
                }
                ?: r_2.e(rawValue.h())
                ?: r_2.f(rawValue.h())
                ?: rawValue.h()
            // Keys come from a map, so each one is written once.
            properties[key] = convertedValue
        }
        return properties
    }
}
