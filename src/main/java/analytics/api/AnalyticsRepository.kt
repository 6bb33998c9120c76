/*
 * Sends a GET to the analytics properties path and decodes the response body into a JSON object.
 */
package analytics.api

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.serialization.json.JsonObject

class AnalyticsRepositoryImpl(private val httpClient: HttpClient) : AnalyticsRepository {

    override suspend fun fetchProperties(): JsonObject {
        val path = "/api/v1/user/analytics/properties"
        return httpClient.get(path).body()
    }
}
