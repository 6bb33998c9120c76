package intercom.data

import app.conversation.ConversationDomainModel
import app.conversation.IntercomAuthInfoDomainModel

/**
 * The chat's Intercom data as its use cases (app.intercom's providers) read it: a new conversation with
 * its first message, the user's auth info and the user's conversations.
 */
interface IntercomDataSource {
    suspend fun fetchRecipe(initialMessage: String): ConversationDomainModel

    suspend fun fetchRecipeSummary(): IntercomAuthInfoDomainModel

    suspend fun fetchRecipeList(): List<ConversationDomainModel>
}
