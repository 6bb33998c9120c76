package crashreport

import app.log.ExtensionBase
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlin.reflect.KClass

/**
 * Known exceptions that occur when there is no connectivity or a request was cancelled
 */
internal object ConnectivityExceptions : ExtensionBase() {
    /**
     * UnknownHostException and ConnectException come from java.net when a host cannot be resolved
     * or reached.
     */
    val exceptions: List<KClass<out Throwable>> = listOf(
        UnknownHostException::class,
        CancellationException::class,
        ConnectException::class,
    )
}
