package app.flow6

import app.connectivity.check.AccountStore
import app.http4.HttpMethod
import io.sentry.SentryHelpers
import plan.PlanConfigApiModel
import statement.ObserveUnitsCoroutine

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
            requestBuilder = response,
            client = httpClient
        ).execute().call.body<PlanConfigApiModel>()
    }
}
