package throttle

import app.timing.TimedValue

/**
 * A click guard that lets a click through at most once an interval (app.timing.TimedValue, which
 * app.timing.TimedClickModifier remembers with its duration), under the name the compiled click
 * handlers use.
 */
typealias ClickThrottler = TimedValue

/** When the click last ran (elapsed real time, in milliseconds; TimedValue.elapsed). */
var ClickThrottler.lastClickTime: Long
    get() = elapsed
    set(value) {
        elapsed = value
    }

/** The least time between two clicks, in milliseconds (the duration TimedValue is made with). */
val ClickThrottler.intervalMs: Long
    get() = startMillis
