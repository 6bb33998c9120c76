package app.throttle

import time.Clock

class ThrottledAction(val intervalMillis: Long) {

    var lastRunTime: Long = 0

    fun runIfElapsed(action: () -> Unit) {
        // Strictly greater: a call exactly intervalMillis after the last run is skipped.
        if (Clock.getInstance().now() - lastRunTime > intervalMillis) {
            action()
            // Timestamp taken after action, so interval counts from its completion.
            lastRunTime = Clock.getInstance().now()
        }
    }
}
