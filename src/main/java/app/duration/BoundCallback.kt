package app.duration

import app.analytics.events.ComposeUtils

/**
 * R8's merged lambdas that hand the plan tab's navigation callbacks their source (DurationSettingsScreen remembers
 * them): kinds 2 (the meal plan's paywall) and 3 (the paywall) run [callback] with the meal plan tab as where the
 * press came from.
 */
class BoundCallback(
    val callback: Function1<*, *>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val navigate = callback as (Any?) -> Any?
        when (kind) {
            2, 3 -> navigate(ComposeUtils.MealPlan)
            else -> throw IllegalStateException("BoundCallback: no callback $kind")
        }
    }
}
