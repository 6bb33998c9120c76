package app.duration

import app.analytics.events.PaywallSource

/**
 * R8's merged lambdas that hand the plan tab's navigation callbacks their source (DurationSettingsScreen remembers
 * them): kinds 2 (the meal plan's paywall) and 3 (the paywall) run [callback] with the meal plan tab as the paywall's
 * source, as the paywall routes take one (the meal plan paywall's callback casts its argument to a PaywallSource:
 * app.navigation.CallbackAdapter's kind 0); kind 9 (a locked workout's press on the plan page,
 * app.onboarding2.LazyColumnContent's paywall.PaywallAction) runs it with the fitness plan as the source.
 */
class BoundCallback(
    val callback: Function1<*, *>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val navigate = callback as (Any?) -> Any?
        when (kind) {
            2, 3 -> navigate(PaywallSource.MealPlan)
            9 -> navigate(PaywallSource.BelreBex)
            else -> throw IllegalStateException("BoundCallback: no callback $kind")
        }
    }
}
