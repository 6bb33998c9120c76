package app.flow6

import io.ktor.client.HttpClient as AccountStore
import io.ktor.client.call.body
import io.ktor.client.request.get
import plan.PlanConfigApiModel

/**
 * Repository for fetching fitness plan settings from the API.
 */
class ExperimentRepository(
    private val httpClient: AccountStore,
) : FlowMarker {

    /**
     * Sends a GET to the fitness-plan settings path and decodes the response body as
     * PlanConfigApiModel.
     */
    suspend fun fetchPlanConfig(): PlanConfigApiModel =
        httpClient.get("/api/v1/fitness-plan/settings").body<PlanConfigApiModel>()
}
