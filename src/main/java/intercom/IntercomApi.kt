/*
 * Three suspending calls, each made from a coroutine: one fetches auth info, one creates a
 * conversation from a request and one lists conversations.
 */
package intercom

import app.intercom.model.MealPlanItemResponse
import app.intercom.model.MealPlanRequest
import app.intercom.model.MealPlanResponse
import app.intercom.model.RecipeResponse

/**
 * The backend's Intercom endpoints, as IntercomApiClient serves them.
 */
interface IntercomApi {
    suspend fun getAuthInfo(): RecipeResponse

    suspend fun createConversation(request: MealPlanRequest): MealPlanResponse

    suspend fun getConversations(): List<MealPlanItemResponse>
}
