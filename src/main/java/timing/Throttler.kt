package timing

/** A click throttle (its interval and its last run), under the name the workout card's click imports. */
typealias Throttler = app.throttle.ThrottledAction
