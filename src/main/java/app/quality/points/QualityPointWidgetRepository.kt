/*
 * Loads the quality points widget data with one GET request.
 */
package app.quality.points

import app.workout.diagram.ProgressSummary
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get

class QualityPointWidgetRepository(
    private val httpClient: HttpClient
) : QualityPointWidgetSource {

    suspend fun fetchWidget(): ProgressSummary {
        val response = httpClient.get("/api/v1/user/4q/widget")
        // body throws if the response cannot be converted to ProgressSummary.
        return response.body<ProgressSummary>()
    }
}
