package app.counter

import time.Clock

/**
 * A click guarded by [Counter] (app.timing.TimedClickModifier's mode 1): [action] runs when more than
 * [Counter.capacity] ms have passed since the last run, whose time [Counter.used] then records; the
 * time is taken again after the action, so the window counts from its end.
 */
fun Counter.runIfElapsed(action: () -> Unit) {
    if (Clock.getInstance().now() - used > capacity) {
        action()
        used = Clock.getInstance().now()
    }
}
