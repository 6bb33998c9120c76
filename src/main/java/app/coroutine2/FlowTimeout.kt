package app.coroutine2

import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withTimeoutOrNull

/** The flow's first value, or null when none comes within [timeout]. */
suspend fun <T> Flow<T>.firstWithTimeoutOrNull(timeout: Duration): T? = withTimeoutOrNull(timeout) { firstOrNull() }
