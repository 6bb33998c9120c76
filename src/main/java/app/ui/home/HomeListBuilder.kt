/*
 * Builds the home feed as a lazy list with one row per entry of the state-held list.
 * HomeContentComposable renders each row and gets the screen's state and callbacks. Most
 * constructor values go to every row unchanged.
 */
package app.ui.home

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import app.workout5.Workout
import app.home2.DashboardViewModel
import app.subscription.DurationUiState
import feed.HomeFeedItem
import selection.PlanKey
import unitprefs.UnitSystem

class HomeListBuilder(
    private val todayScreenList: State<List<Any>>,
    private val homeState: DashboardViewModel,
    private val analyticsTracker: PlanKey?,
    private val navigateToPaywall: () -> Unit,
    private val cycleInfo: State<WorkoutCycle?>,
    private val navigateToWorkout: (Workout) -> Unit,
    private val navigateToCalendar: () -> Unit,
    private val context: Context,
    private val navigateToRecipe: (Any, Any) -> Unit,
    private val navigateToCompleteMealPlanQuiz: () -> Unit,
    private val shouldAnimateWeeklyCard: MutableState<Boolean>,
    private val updateWeeklyPlan: () -> Unit,
    private val isItemAnimationIsProgress: MutableState<Boolean>,
    private val hasBelreBexAccess: State<Boolean>,
    private val navigateToOneToOneOnboarding: () -> Unit,
    private val navigateToConsultationPaywall: () -> Unit,
    private val openOneToOneChat: (Any?) -> Unit,
    private val unitSystem: State<UnitSystem>,
    private val onShoppingListClick: () -> Unit,
    private val navigateToMealPlanPaywall: () -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * Each row gets the whole list and its own index. The workout callback casts its argument to
     * Workout, and the recipe callback requires both of its arguments to be non-null.
     */
    override fun invoke(viewBuilder: LazyListScope) {
        // The list is read once per build, so every key, contentType and row lambda below indexes
        // this same list.
        val data = todayScreenList.value
        // Each key comes from the item's hashCode, so a row keeps its state when items move but
        // gets a new key when its item's hash changes. The contentType is the item's runtime
        // class, which lets rows of the same class reuse each other's compositions.
        viewBuilder.items(
            data.size,
            key = { index -> data[index].hashCode() },
            contentType = { index -> data[index]::class },
        ) { index ->
            HomeContentComposable(
                data as List<HomeFeedItem>,
                homeState,
                analyticsTracker,
                navigateToPaywall,
                cycleInfo,
                { workout -> navigateToWorkout(workout as Workout) },
                navigateToCalendar,
                context,
                { recipeId, mealTime -> navigateToRecipe(recipeId!!, mealTime!!) },
                navigateToCompleteMealPlanQuiz,
                shouldAnimateWeeklyCard,
                updateWeeklyPlan,
                isItemAnimationIsProgress,
                hasBelreBexAccess,
                navigateToOneToOneOnboarding,
                navigateToConsultationPaywall,
                openOneToOneChat,
                unitSystem,
                onShoppingListClick,
                navigateToMealPlanPaywall,
            ).invoke(this, index, currentComposer, 0)
        }
    }
}
