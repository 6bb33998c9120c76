/*
 * Implements IntercomApi as three stateless HTTP calls on the given HttpClient: GETs for auth info
 * and the conversation list, and a JSON POST that creates a conversation. Each call decodes the
 * response body into its declared return type, so the calls need no set order.
 */
package intercom

import app.intercom.model.MealPlanItemResponse as ConversationApiModel
import app.intercom.model.MealPlanResponse as CreateConversationApiModel
import app.intercom.model.MealPlanRequest as CreateConversationRequestApiModel
import app.intercom.model.RecipeResponse as IntercomAuthInfoApiModel
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

class IntercomApiClient(
    private val httpClient: HttpClient,
) : IntercomApi {
    override suspend fun getAuthInfo(): IntercomAuthInfoApiModel {
        val response = httpClient.get("/api/v1/intercom/auth-info")
        return response.body()
    }

    override suspend fun createConversation(request: CreateConversationRequestApiModel): CreateConversationApiModel {
        val response = httpClient.post("/api/v1/intercom/conversation") {
            // Declaring JSON lets the client's content negotiation serialize request as a JSON
            // body.
            contentType(ContentType.Application.Json)
            setBody(request)
        }
        return response.body()
    }

    override suspend fun getConversations(): List<ConversationApiModel> {
        val response = httpClient.get("/api/v1/intercom/conversations")
        return response.body()
    }
}
