package app.onboarding4

import deeplinks.SpecialOfferPaywall
import app.model3.PlanType
import app.plan.state.BelreBexStateMissingData
import app.subscription.AfterSynoRaState.INSTANCE as AfterSynoRaState
import app.subscription.CompleteProfileState.INSTANCE as CompleteProfileState
import app.subscription.HomeState.INSTANCE as HomeState
import app.subscription.SpecialOfferPaywall as SpecialOfferPaywallState
import app.subscription.LaunchState as SubscriptionState
import app.subscription.UnknownState.INSTANCE as UnknownState
import java.util.concurrent.CancellationException

suspend fun welcomeFlowCoroutine(viewModel: LaunchViewModel): SubscriptionState {
    try {
        viewModel.syncBelreBex()

        // Check if user needs to see after cancellation screen
        val needsToSeeAfterSynoRaFlow = viewModel.isAfterSynoRaFlowActivatedUseCase()
        // This check runs before deeplinks, so a pending after-cancellation flow wins over a
        // special offer link.
        if (needsToSeeAfterSynoRaFlow) {
            return AfterSynoRaState
        }

        // Check deeplinks; the stored link is cleared only when it leads to the special offer paywall
        val parsedDeepLink = viewModel.deepLinkManager.resolveDeepLink("welcome")
        // Any other parsed link is left stored for later readers; only the special offer link is
        // consumed here.
        if (parsedDeepLink is SpecialOfferPaywall) {
            viewModel.deepLinkManager.clearDeepLinkSetting()
            return SpecialOfferPaywallState(parsedDeepLink.androidGroupId, parsedDeepLink.source)
        }

        // The fetch must complete before reading accesses, which come from what this call stored.
        viewModel.fetchProductAccessesUseCase.fetch()

        // First check if a fetched product access exists, if not decide whether to show the paywall.
        val productAccesses = viewModel.getProductAccessesUseCase.getProductAccesses()
        if (productAccesses.isEmpty()) {
            val startClass = viewModel.shouldShowPaywall()
            return startClass
        }

        val subscriptionRequired = productAccesses.any {
            it.productType == PlanType.BelreBex || it.productType == PlanType.MealPlan
        }

        // Whenever this is true, the same 0-or-1 check inside filterCoroutine also passes, so meal
        // plan processing runs.
        if (subscriptionRequired) {
            return viewModel.runWhenReady {
                filterCoroutine(productAccesses, viewModel)
            }
        }
        // Reached only when no access is 0 or 1, so the later mealPlanRequired check is always
        // false here.
        if (viewModel.getBelreBexStateUseCase.readCachedPlan() is BelreBexStateMissingData) {
            return CompleteProfileState
        }
        val mealPlanRequired = productAccesses.any {
            it.productType == PlanType.BelreBex || it.productType == PlanType.MealPlan
        }
        val startClass = if (!mealPlanRequired) {
            HomeState
        } else {
            viewModel.processMealPlanState()
        }

        return startClass
    } catch (ce: CancellationException) {
        throw ce // don't suppress coroutine cancellations
    } catch (t: Throwable) {
        // On failure, send an error event to the UI and fall back to an unknown state.
        val errorState = HandleProductAccessError(viewModel)
        viewModel.postUiEvent(errorState)
        return UnknownState
    }
}
