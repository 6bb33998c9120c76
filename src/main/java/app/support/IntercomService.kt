package app.support

/** The coaching chat: opens the user's conversation, and signs the user out of it. */
interface IntercomService {
    suspend fun openConversation(initialMessage: String): Result<Unit>

    fun logout()
}
