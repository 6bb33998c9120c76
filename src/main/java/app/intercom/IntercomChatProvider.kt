package app.intercom

/**
 * Holds an IntercomRepository and declares no members of its own.
 */
class IntercomChatProvider(
    private val intercomRepository: IntercomRepository,
)
