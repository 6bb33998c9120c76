package app.mealplan2

import common.CongratsScreenKt
import app.analytics.events.MealPlanBannerPressed
import app.sylalio.setup.DispatchLambda2
import app.analytics3.CartViewModel

/** Bound function reference that reports a meal plan banner press to the view model's logger. */
class WorkoutDismissHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke() {
        val viewModel = receiver as CartViewModel
        val event = MealPlanBannerPressed.mealPlanBannerPressed
        // DispatchLambda2 is built with kind 19 to supply this banner event's tracking data.
        val factory = DispatchLambda2(19)
        CongratsScreenKt.trackEvent(viewModel.logger, event, factory)
    }
}
