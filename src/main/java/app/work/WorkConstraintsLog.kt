/*
 * Holds the constraint-tracking log tag, prefixed by WorkManager's Logger.
 */
package app.work

import androidx.work.Logger

internal object WorkConstraintsLog {
    val TAG: String = Logger.tagWithPrefix("WorkConstraintsTracker")
}
