package actions

import app.home2.DashboardViewModel
import app.sylalio.android.analytics.events.MealPlanPromotionClosed

/**
 * A feed card's no-argument action on [target]: kind 1 the meal plan promotion closed, tracked on the
 * [DashboardViewModel] it holds; any other kind runs the action it holds.
 */
class DispatchAction(private val kind: Int, private val target: Any) : () -> Unit {

    override fun invoke() {
        if (kind == 1) {
            (target as DashboardViewModel).analytics.track(MealPlanPromotionClosed)
        } else {
            @Suppress("UNCHECKED_CAST")
            (target as () -> Unit).invoke()
        }
    }
}
