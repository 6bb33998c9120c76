package app.intercom

import intercom.api.IntercomRepository

/**
 * Creates a conversation with its first message through an IntercomRepository.
 */
class IntercomUserProvider(
    private val intercomRepository: IntercomRepository,
) {
    suspend fun fetchRecipe(initialMessage: String) = intercomRepository.createConversation(initialMessage)
}
