package app.home

/** A one-off event of the home feed, handed to exactly one collector (HomeViewModel.events). */
sealed interface HomeEvent

/** An inbox message the home shows once (HomeViewModel.eventStateFlow); a new start clears it. */
data class InboxEvent(val messageId: String)

/** Logs [error] with the text that [message] supplies (its log texts: LogMessageSupplier). */
internal fun app.log.Logger.error(error: Throwable?, message: LogMessageSupplier) =
    error(error) { message().toString() }
