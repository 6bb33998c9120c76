/*
 * Refreshes the user profile through the view model; failures other than cancellation are logged
 * and swallowed, so the function returns normally.
 */
package app.onboarding4

import app.log.Logger
import java.util.concurrent.CancellationException

suspend fun profileFetchCoroutine(viewModel: LaunchViewModel) {
    try {
        viewModel.fetchProfileUseCase.refreshProfile()
    } catch (ce: CancellationException) {
        throw ce // don't suppress coroutine cancellations
    } catch (e: Throwable) {
        Logger.error("Error occurred while fetching user profile", e)
    }
}
