/*
 * Loads the current-phase model with one GET to a fixed path, decoding the response body into that
 * type.
 */
package app.belrebex

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import currentphase.WorkoutPlanWrapper as CurrentPhaseApiModel

internal class BelreBexFetcher(
    private val httpClient: HttpClient,
) : SyncStep {
    override suspend fun fetchCurrentPhase(): CurrentPhaseApiModel =
        httpClient.get("/api/v2/fitness-plan").body()
}
