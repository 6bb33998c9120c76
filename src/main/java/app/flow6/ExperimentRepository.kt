package app.flow6

import io.ktor.client.HttpClient as AccountStore
import io.ktor.http.HttpMethod
import io.sentry.SentryHelpers
import plan.PlanConfigApiModel
import io.ktor.client.statement.HttpStatement as ObserveUnitsCoroutine
import io.ktor.client.call.body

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
    suspend fun fetchPlanConfig(): PlanConfigApiModel {
        val response = SentryHelpers.createFromKey(path = "/api/v1/fitness-plan/settings")
        response.method = HttpMethod.Get
        return ObserveUnitsCoroutine(
            builder = response,
            client = httpClient
        ).execute().call.body<PlanConfigApiModel>()
    }
}
