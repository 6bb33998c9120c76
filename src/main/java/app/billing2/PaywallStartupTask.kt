/*
 * Loads the paywall's starting state. It sets whether the close cross shows, fetches the user's
 * product accesses when allowed, and syncs purchases when any exist. A failure is reported and
 * sent to the screen as a FetchError whose retry calls reload.
 */
package app.billing2

import app.logging.ErrorReporter
import app.model3.PlanType
import app.state2.PaywallState
import kotlinx.coroutines.CancellationException

internal suspend fun PaywallViewModel.paywallStartupTask() {
    val isSoftPaywallEnabled = isSoftPaywallEnabledUseCase.execute()
    // Set before loading, so the soft-paywall choice holds even if the fetch fails.
    paywallShownState.value = isSoftPaywallEnabled

    val result = try {
        // When accesses can't be loaded, the empty list skips both the cross override and the
        // sync.
        val productAccess = if (canLoadProductAccessesUseCase.execute()) {
            fetchProductAccessesUseCase.fetch()
            getProductAccessesUseCase.getProductAccesses()
        } else {
            emptyList()
        }
        val shouldSync = productAccess.isNotEmpty()
        val planType = productAccess.firstOrNull()?.productType
        // Only the first access is checked, and a meal plan or consultations plan forces the cross
        // to show.
        if (planType == PlanType.MealPlan || planType == PlanType.Consultations) {
            paywallShownState.value = true
        }
        if (shouldSync) {
            restorePurchasesInteractor.syncPurchases()
        }
        Result.success(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    val error = result.exceptionOrNull()
    if (error != null) {
        ErrorReporter.report(error) { "Paywall products loading failed" }
        errors.send(PaywallState.FetchError { reload() })
    }
}
