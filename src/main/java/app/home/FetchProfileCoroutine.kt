/*
 * Fetches the current phase on behalf of HomeViewModel, as a suspending extension.
 */
package app.home

internal suspend fun HomeViewModel.fetchProfileCoroutine() {
    fetchCurrentPhase()
}
