package app.work

import logging.Logger

/**
 * Holds the log tag so every constraint log line shares one prefix.
 */
internal object WorkConstraintsLog {
    val TAG: String = Logger.tagWithPrefix("WorkConstraintsTracker")
}
