package app.intercom

/**
 * Holds an IntercomRepository and declares no members of its own.
 */
class IntercomTicketProvider(
    private val intercomRepository: IntercomRepository
)
