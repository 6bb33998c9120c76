package util

/**
 * Runs [onStart], waits for [loading], runs [onEnd] whether it succeeded or not, and then [then]
 * (HomeViewModel's start: the busy flag around today's info, then the profile).
 */
suspend fun awaitLoading(
    onStart: () -> Unit,
    loading: kotlinx.coroutines.Deferred<*>,
    onEnd: () -> Unit,
    then: suspend () -> Unit,
) {
    onStart()
    try {
        loading.await()
    } finally {
        onEnd()
    }
    then()
}
