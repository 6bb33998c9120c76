/*
 * Maps IntercomApi responses to domain models, making one suspend request per call and copying
 * response fields positionally into each model.
 */
package intercom.api

import app.conversation.ConversationDomainModel
import app.conversation.IntercomAuthInfoDomainModel
import app.intercom.model.MealPlanRequest
import intercom.IntercomApi
import intercomsource.MealPlanRemoteSource

class IntercomRepository(private val intercomApi: IntercomApi) : MealPlanRemoteSource {
    // The auth-info model's fields stand in the serializer's order: token, uuid, email, name.
    override suspend fun getAuthInfo(): IntercomAuthInfoDomainModel =
        intercomApi.getAuthInfo().let { IntercomAuthInfoDomainModel(it.label, it.description, it.icon, it.link) }

    /**
     * Only each response's value field reaches the domain model; an empty response gives an empty
     * list.
     */
    override suspend fun getConversations(): List<ConversationDomainModel> =
        intercomApi.getConversations().map { ConversationDomainModel(it.value) }

    /**
     * The message is wrapped in a MealPlanRequest, and the returned conversation is built from the
     * response's count field alone.
     */
    override suspend fun createConversation(message: String): ConversationDomainModel =
        ConversationDomainModel(intercomApi.createConversation(MealPlanRequest(message)).count)
}
