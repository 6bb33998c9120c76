package app.ui.home

import androidx.compose.runtime.MutableState
import app.home2.DashboardViewModel
import app.sylalio.android.analytics.events.MealPlanCollapsed
import app.sylalio.android.analytics.events.MealPlanExpanded
import app.sylalio.android.analytics.events.MealPlanPromotionPressed
import app.sylalio.android.analytics.events.ShoppingListPressed

/**
 * The feed's workout and active rest presses, tracked on the view model: kind 0 an active rest card's press,
 * 1 a workout card's, 2 a workout's start button (WorkoutActionReference's ids).
 */
typealias ViewModelCallbackReference = WorkoutActionReference

/**
 * The meal plan card's expand toggle: mode 0 writes whether an item animation runs into the state it holds
 * (HomeContentComposable leaves item placement unanimated meanwhile), mode 1 tracks the card expanded or
 * collapsed on the view model it holds. The compiled MultiModeCallback.kt, R8's merge of these with
 * Coil 3's and kotlinx.coroutines' lambdas, stays out; this goes when it comes in.
 */
class MultiModeCallback(val mode: Int, val target: Any?) : Function1<Any?, Unit> {

    override fun invoke(arg1: Any?) {
        val value = arg1 as Boolean
        if (mode == 0) {
            @Suppress("UNCHECKED_CAST")
            (target as MutableState<Boolean>).value = value
        } else {
            (target as DashboardViewModel).analytics.track(if (value) MealPlanExpanded else MealPlanCollapsed)
        }
    }
}

/**
 * A feed card's press that opens another screen through [navigate], tracked on [viewModel] first: kind 0 the
 * meal plan card's shopping list, kind 1 the meal plan promotion's paywall.
 */
class ViewModelNavigationAction(
    private val viewModel: DashboardViewModel,
    private val navigate: () -> Unit,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        viewModel.analytics.track(if (kind == 0) ShoppingListPressed else MealPlanPromotionPressed)
        navigate()
    }
}
