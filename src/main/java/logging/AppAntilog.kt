package logging

import android.util.Log
import io.github.aakira.napier.Antilog
import io.github.aakira.napier.LogLevel

/**
 * The app's Napier sink: writes each message to Android's log under its tag ("Sylalio" when none
 * is given), with the throwable's stack trace when there is one.
 */
class AppAntilog(private val defaultTag: String = "Sylalio") : Antilog() {
    override fun performLog(priority: LogLevel, tag: String?, throwable: Throwable?, message: String?) {
        val level = when (priority) {
            LogLevel.VERBOSE -> Log.VERBOSE
            LogLevel.DEBUG -> Log.DEBUG
            LogLevel.INFO -> Log.INFO
            LogLevel.WARNING -> Log.WARN
            LogLevel.ERROR -> Log.ERROR
            LogLevel.ASSERT -> Log.ASSERT
        }
        val text = buildString {
            if (message != null) append(message)
            if (throwable != null) {
                if (isNotEmpty()) append('\n')
                append(Log.getStackTraceString(throwable))
            }
        }
        Log.println(level, tag ?: defaultTag, text)
    }
}
