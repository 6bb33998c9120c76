package throttle

import app.throttle.ThrottledAction

/** A click that runs at most once an interval, under the name the compiled click handlers use. */
typealias ClickThrottler = ThrottledAction

/** When the click last ran (elapsed real time, in milliseconds). */
var ClickThrottler.lastClickTime: Long
    get() = lastRunTime
    set(value) {
        lastRunTime = value
    }

/** The least time between two runs, in milliseconds. */
val ClickThrottler.intervalMs: Long
    get() = intervalMillis
