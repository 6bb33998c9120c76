package app.intercom

/**
 * Holds an IntercomRepository and declares no members of its own.
 */
class IntercomUserProvider(
    private val intercomRepository: IntercomRepository,
)
