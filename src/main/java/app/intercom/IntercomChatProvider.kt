package app.intercom

/**
 * Gets the user's Intercom auth info (hash token, id, email, name) from an IntercomRepository.
 */
class IntercomChatProvider(
    private val intercomRepository: IntercomRepository,
) {
    suspend fun summary() = intercomRepository.fetchRecipeSummary()
}
