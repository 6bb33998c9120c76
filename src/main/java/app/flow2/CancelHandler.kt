/*
 * Fails the ack of an undelivered UpdateMessage with the given error, or a CancellationException
 * if that is null; other messages are ignored.
 */
package app.flow2

import java.util.concurrent.CancellationException

object CancelHandler : (Message, Throwable?) -> Unit {
    override fun invoke(msg: Message, ex: Throwable?) {
        when (msg) {
            is UpdateMessage -> msg.ack.completeExceptionally(ex ?: CancellationException("DataStore scope was cancelled before updateData could complete"))
            else -> Unit
        }
    }
}
