/*
 * Suspends the calling coroutine until sessionEvents.awaitSession() returns or throws.
 */
package app.login2

suspend fun LoginViewModel.AwaitSessionCoroutine() {
    sessionEvents.awaitSession()
}
