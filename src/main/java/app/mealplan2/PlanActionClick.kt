/*
 * Logs one analytics event and then runs onClick: kind 0 logs the meal plan banner press, and
 * every other kind logs the shopping list button press.
 */
package app.mealplan2

import app.analytics.events.MealPlanBannerPressed
import app.analytics.events.OpenShoppingListButtonPressed
import app.analytics3.CartViewModel
import common.logEvent
import app.sylalio.setup.DispatchLambda2

internal class PlanActionClick(private val viewModel: CartViewModel, private val onClick: () -> Unit, private val kind: Int) : () -> Unit {
    override operator fun invoke() {
        var Kind = kind
        when(Kind)
        {
            // The event is logged before onClick runs, so it is sent even if onClick throws.
            0 -> {logEvent(viewModel.analytics, MealPlanBannerPressed.mealPlanBannerPressed, DispatchLambda2(19))
                onClick()
            }
            else ->{logEvent(viewModel.analytics, OpenShoppingListButtonPressed.openShoppingListButtonPressed, DispatchLambda2(21))
                onClick()}
        }

    }


}
