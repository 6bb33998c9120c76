package app.billing2

import navigation.NavigateToHome as ContinueFlow
import navigation.NavigationAction as FlowContinuation
import navigation.NavigateToMealPlan

/**
 * Handles a flow state change.
 *
 * If [it] is [ContinueFlow], it calls the [onContinue] function.
 * If [it] is [NavigateToMealPlan], it calls the [onClose] function with [onPaywallHidden].
 *
 * @param onContinue the function to call if it is [ContinueFlow].
 * @param onClose the function to call if it is [NavigateToMealPlan].
 */
internal suspend fun stateChangeHandler(
    it: FlowContinuation,
    onContinue: () -> Unit,
    onClose: (Boolean) -> Unit,
    onPaywallHidden: Boolean,
) {
    // Compared by equality, so both values are singletons; any other continuation throws
    // NoWhenBranchMatchedException.
    if (it == ContinueFlow) {
        onContinue()
    } else if (it == NavigateToMealPlan.INSTANCE) {
        // onPaywallHidden is passed to onClose unchanged.
        onClose(onPaywallHidden)
    } else {
        throw NoWhenBranchMatchedException()
    }
}
