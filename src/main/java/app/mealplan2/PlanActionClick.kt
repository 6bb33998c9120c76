package app.mealplan2

import app.analytics.events.MealPlanBannerPressed
import app.analytics.events.OpenShoppingListButtonPressed
import app.analytics3.CartViewModel
import common.logEvent
import app.analytics.events.SourcedEvent

/**
 * Kind 0 logs a meal plan banner press, and any other value logs an open shopping list press; both
 * then run onClick.
 */
internal class PlanActionClick(private val viewModel: CartViewModel, private val onClick: () -> Unit, private val kind: Int) : () -> Unit {
    override operator fun invoke() {
        var Kind = kind
        when(Kind)
        {
            // The parameters are R8's DispatchLambda2 cases 19 and 21 (the source, the current phase), written in place.
            0 -> {logEvent(viewModel.analytics, MealPlanBannerPressed.mealPlanBannerPressed) { this[(it as SourcedEvent).source] = "currentPhase" }
                onClick()
            }
            else ->{logEvent(viewModel.analytics, OpenShoppingListButtonPressed.openShoppingListButtonPressed) { this[it.sourceKey] = "currentPhase" }
                onClick()}
        }

    }


}
