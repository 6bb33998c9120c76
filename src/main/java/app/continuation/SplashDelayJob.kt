package app.continuation

import kotlinx.coroutines.delay

/** The splash's minimum time, StartupViewModel.loadStartupData's timer job. */
internal suspend fun splashDelayJob() {
    // Suspends for 3000 ms, three seconds, and is cancellable throughout.
    delay(3000L)
}
