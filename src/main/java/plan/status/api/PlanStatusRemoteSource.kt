/*
 * Fetches fitness and meal plan status with GET requests on the injected Ktor HttpClient,
 * converting each response body into its API model.
 */
package plan.status.api

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import plan.generate.model.FitnessPlanStateApiModel
import plan.generate.model.MealPlanStateApiModel

internal class PlanStatusRemoteSource(private val httpClient: HttpClient) : PlanGenerateApi {

    override suspend fun fetchBelreBexState(): FitnessPlanStateApiModel {
        // body() throws if the payload cannot become a FitnessPlanStateApiModel, and nothing here
        // catches that.
        val response = httpClient.get("/api/v1/user/status")
        return response.body()
    }

    override suspend fun fetchMealPlanState(): MealPlanStateApiModel {
        val response = httpClient.get("/api/v1/meal-plan/status")
        return response.body()
    }
}
