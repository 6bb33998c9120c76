package app.navigation

import androidx.navigation.NavOptionsBuilder

/**
 * The options the app's navigation steps open a route with, R8's `NavBuilderLambda` cases 10, 12, 14
 * and 16 under another name ([kind] as those cases number them; NavBuilderLambda stays out with
 * part 3's quiz builder lambdas): each pops the screen it replaces inclusively, so back does not
 * return to it. 10: the meal plan paywall in place of the paywall ([NavigationClickHandler]); 12:
 * the lifetime offer in place of the flow after a subscription's cancellation ([NavActionLambda]);
 * 14: the consultation's purchase success in place of its paywall; any other kind: the one-to-one
 * onboarding in place of the purchase success ([NavAction]).
 */
class NavOptionsBlock(val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        val popped = when (kind) {
            10 -> "paywall?inApp={inApp}&source={source}"
            12 -> "after_sub_cancellation_flow"
            14 -> "consultation_paywall"
            else -> "consultation_purchase_success"
        }
        options.popUpTo(popped) { inclusive = true }
    }
}
