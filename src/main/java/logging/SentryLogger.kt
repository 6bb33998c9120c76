package logging

import app.log.LogPriority
import app.log.LogWriter
import crashreport.ConnectivityExceptions
import io.github.aakira.napier.LogLevel
import io.github.aakira.napier.Napier
import io.sentry.Sentry

/**
 * The logger SylalioApp registers with app.log.Logger: every entry goes to the app's log (Napier),
 * and to Sentry's client (SylalioApp starts it with the manifest's DSN): the
 * message as a breadcrumb, an error as an event that carries the breadcrumbs. As with Crashlytics (logging.CrashlyticsLogger),
 * errors of the connectivity classes (crashreport.ConnectivityExceptions) make no event.
 */
object SentryLogger : LogWriter {
    override fun log(priority: LogPriority, error: Throwable?, message: String) {
        Napier.log(LogLevel.valueOf(priority.name), throwable = error, message = message)
        Sentry.addBreadcrumb(message)
        if (error != null && !ConnectivityExceptions.exceptions.contains(error::class)) {
            Sentry.captureException(error)
        }
    }
}
