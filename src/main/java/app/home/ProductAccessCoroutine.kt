/*
 * Fetches product accesses for the home, logging any failure instead of throwing and letting
 * cancellation propagate.
 */
package app.home

import app.log.Logger
import java.util.concurrent.CancellationException

internal suspend fun HomeViewModel.loadProductAccesses() {
    try {
        fetchProductAccessesUseCase.fetch()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Logger.errorLazy(e) { "Failed to fetch product accesses for home" }
    }
}
