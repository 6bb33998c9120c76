package app.paywall.timer

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Emits the initial value, then counts up to factor.toInt(), waiting delayAmount before each further value.
suspend fun FlowCollector<Int>.progressCountFlow(
    initial: Int,
    factor: Float,
    delayAmount: Long
) {
    emit(initial)
    val end = factor.toInt()
    var current = initial + 1
    if (current <= end) {
        // No delay comes before the initial value, only before each later one; when initial
        // already reaches end, only that one value is emitted.
        delay(delayAmount)
        while (true) {
            emit(current)
            // Checking before the increment stops exactly at end, so the loop never passes it or
            // spins when end is Int.MAX_VALUE.
            if (current == end) break
            current++
            delay(delayAmount)
        }
    }
}
