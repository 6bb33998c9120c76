package r9

import mf.UserPropertyKey
import tracking.EventTracker

/** The quiz's user-property tracker, through [client]. */
class AnalyticsTracker(val client: UserPropertyClient)

/** Sets and unsets the user's analytics properties on the app's [EventTracker]. */
class UserPropertyClient(private val tracker: EventTracker) {
    /** Sets [key] to [value]: a string, flag, number or array of values. */
    fun setUserProperty(key: UserPropertyKey, value: Any?) {
        tracker.setUserProperties(mapOf(key.name to if (value is Array<*>) value.toList() else value))
    }

    /** Clears [key]. */
    fun unsetUserProperty(key: UserPropertyKey) {
        tracker.setUserProperties(mapOf(key.name to null))
    }
}
