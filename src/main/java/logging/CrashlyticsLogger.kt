package logging

import app.exception2.RequestException
import app.exception2.ResponseException
import app.log.LogPriority
import app.log.LogWriter
import crashreport.CustomKeysSetter as ExceptionReporter
import crashreport.ConnectivityExceptions as IgnoredExceptions
import com.google.firebase.crashlytics.FirebaseCrashlytics as InboxEvent
import com.google.firebase.crashlytics.KeyValueBuilder as ReportScope

/**
 * A logger that reports to Firebase Crashlytics: errors as non-fatal exceptions (request and
 * response errors with their custom keys), everything else as log lines. It needs a Firebase
 * project, which this build has none of, so SylalioApp registers logging.SentryLogger instead.
 */
class CrashlyticsLogger : LogWriter {
    override fun log(priority: LogPriority, error: Throwable?, message: String) {
            // Errors whose class is listed in IgnoredExceptions fall to the message branch, so
            // they are logged as plain text instead of as exceptions.
            if (error != null && !IgnoredExceptions.exceptions.contains(error::class)) {
                if (error is ResponseException) {
                    ExceptionReporter(error, 0).invoke(ReportScope(InboxEvent.getInstance()))
                }
                if (error is RequestException) {
                    ExceptionReporter(error, 1).invoke(ReportScope(InboxEvent.getInstance()))
                }
                InboxEvent.getInstance().recordException(error)
            } else {
                InboxEvent.getInstance().log(message)
            }
    }
}
