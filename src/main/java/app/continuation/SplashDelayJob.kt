package app.continuation

import kotlinx.coroutines.delay

private suspend fun splashDelayJob() {
    // Suspends for 3000 ms, three seconds, and is cancellable throughout.
    delay(3000L)
}
