package app.intercom

/**
 * Gets all of the user's conversations from an IntercomRepository.
 */
class IntercomTicketProvider(
    private val intercomRepository: IntercomRepository
) {
    suspend fun fetchRecipeList() = intercomRepository.fetchRecipeList()
}
