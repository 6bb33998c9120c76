/*
 * Runs an action at most once per interval, timing it with the shared Clock.
 */
package app.throttle

import time.Clock

class ThrottledAction(val intervalMillis: Long) {

    var lastRunTime: Long = 0

    /** [lastRunTime] under the name the compiled clicks (app.sylalio.lambda.MultiLambda's case 9) read. */
    var lastRunMillis: Long
        get() = lastRunTime
        set(value) {
            lastRunTime = value
        }

    fun runIfElapsed(action: () -> Unit) {
        // Strictly greater: with interval 500 and last run at 1000, now 1500 skips and 1501 runs.
        if (Clock.getInstance().now() - lastRunTime > intervalMillis) {
            action()
            // Read after the action, so the interval counts from when it finished.
            lastRunTime = Clock.getInstance().now()
        }
    }
}
