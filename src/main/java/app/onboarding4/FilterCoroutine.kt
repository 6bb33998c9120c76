package app.onboarding4

import app.subscription.HomeState.INSTANCE as HomeState
import app.subscription.LaunchState as SubscriptionState
import app.model3.PlanItem as PProductAccess
import app.model3.PlanType

/**
 * Callers may pass an empty list; then no access matches and the result is HomeState.
 */
suspend fun filterCoroutine(
    productAccesses: List<PProductAccess>,
    viewModel: LaunchViewModel
): SubscriptionState {
    // Without a matching product access the user goes home; otherwise the meal plan state decides.
    val hasMealPlanAccess = productAccesses.any { productAccess ->
        productAccess.productType == PlanType.BelreBex || productAccess.productType == PlanType.MealPlan
    }

    // Only access values 0 or 1 trigger meal plan processing; every other value falls through to
    // HomeState.
    val startClass = if (hasMealPlanAccess) {
        viewModel.processMealPlanState()
    } else {
        HomeState
    }
    return startClass
}
