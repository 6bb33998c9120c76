package intercomsource

import app.conversation.ConversationDomainModel
import app.conversation.IntercomAuthInfoDomainModel

/** The Intercom data the chat needs from the backend: the user's auth info and conversations. */
interface MealPlanRemoteSource {
    suspend fun getAuthInfo(): IntercomAuthInfoDomainModel

    suspend fun getConversations(): List<ConversationDomainModel>

    suspend fun createConversation(message: String): ConversationDomainModel
}
