package app.log

import app.codec.ReportTask
import app.exception2.RequestException
import app.exception2.ResponseException
import crashreport.ExceptionReporter
import crashreport.IgnoredExceptions
import reportaccess.InboxEvent
import reportcore.ExceptionLogTask
import reportcore.LogMessageTask
import reporting.ReportScope

object Logger {
    val loggers = LoggerCollection()

    fun debug(message: String, error: Throwable? = null) {
        log(LogPriority.DEBUG, error, message)
    }

    fun debugLazy(error: Throwable? = null, message: () -> String) {
        log(LogPriority.DEBUG, error, message())
    }

    fun error(message: String, error: Throwable? = null) {
        log(LogPriority.ERROR, error, message)
    }

    fun errorLazy(error: Throwable? = null, message: () -> String) {
        log(LogPriority.ERROR, error, message())
    }

    fun log(priority: LogPriority, error: Throwable?, message: String) {
        // With no registered loggers nothing is reported at all, not even errors.
        if (loggers.isEmpty()) return
        // Every registered logger forwards the entry to the crash reporter.
        for (instance in loggers) {
            // Errors whose class is listed in IgnoredExceptions fall to the message branch, so
            // they are logged as plain text instead of as exceptions.
            if (error != null && !IgnoredExceptions.classes.contains(error::class)) {
                if (error is ResponseException) {
                    ExceptionReporter(error, 0).invoke(ReportScope(InboxEvent.instance()))
                }
                if (error is RequestException) {
                    ExceptionReporter(error, 1).invoke(ReportScope(InboxEvent.instance()))
                }
                val controller = InboxEvent.instance().core.controller
                val thread = Thread.currentThread()
                val task = ExceptionLogTask(controller, System.currentTimeMillis(), error, thread)
                val worker = controller.backgroundWorker
                worker.w(ReportTask(3, worker, task))
            } else {
                val tracker = InboxEvent.instance().core
                val controller = tracker.controller
                controller.backgroundWorker.w(
                    LogMessageTask(controller, System.currentTimeMillis() - tracker.startTime, message)
                )
            }
        }
    }
}
