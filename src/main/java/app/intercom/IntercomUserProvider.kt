package app.intercom

/**
 * Creates a conversation with its first message through an IntercomRepository.
 */
class IntercomUserProvider(
    private val intercomRepository: IntercomRepository,
) {
    suspend fun fetchRecipe(initialMessage: String) = intercomRepository.fetchRecipe(initialMessage)
}
