package app.navigation

import androidx.navigation.NavOptionsBuilder

/**
 * The options NavAction navigates the consultation's routes with ([kind] as NavAction names it):
 * 14 opens the purchase success in place of the consultation paywall, any other kind opens the
 * one-to-one onboarding in place of the purchase success (each popped inclusively), so back does
 * not return to a finished purchase.
 */
class NavOptionsBlock(val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        val popped = if (kind == 14) "consultation_paywall" else "consultation_purchase_success"
        options.popUpTo(popped) { inclusive = true }
    }
}
