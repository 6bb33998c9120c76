/*
 * Starts the profile refresh and the subscriptions refresh as two concurrent coroutines in the
 * view model's scope and suspends until both finish, logging any failure instead of passing it to
 * the caller.
 */
package app.profile.tracking

import androidx.lifecycle.viewModelScope
import app.log.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/** Refreshes the profile and the subscriptions in parallel; a failure is logged. */
internal class FetchAllSources(
    private val viewModel: DalbeLioViewModel,
) {
    suspend operator fun invoke() {
        try {
            awaitAll(
                viewModel.viewModelScope.async {
                    viewModel.fetchProfileUseCase.refreshProfile()
                },
                viewModel.viewModelScope.async {
                    viewModel.fetchSubscriptionsUseCase.refreshSubscriptions()
                },
            )
        } catch (t: CancellationException) {
            // Cancellation is rethrown so the calling coroutine still stops; the Throwable catch
            // below would otherwise swallow it.
            throw t
        } catch (t: Throwable) {
            Logger.e(t) { "Failed to load fitness plan preferences: ${t.message}" }
        }
    }
}
