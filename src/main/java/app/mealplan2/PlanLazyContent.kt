/*
 * Fills a lazy list each time it is invoked with a ListScope. A phase header, a spacer and the
 * plan tabs always come first, and the selected tab then chooses the body. On any tab other than
 * BelreBex the body is an upsell banner, a quiz setup card or the meal plan section for the
 * selected phase, checked in that order. On BelreBex the body is a title plus one workout item per
 * entry in the phase's belreBex list. State is read from MutableState fields at invocation time.
 */
package app.mealplan2

import actions.InvokeLambda
import app.analytics3.CartViewModel
import app.cycle.CyclePhase
import app.sylalio.android.R
import app.hormone.HormoneTab
import app.ui.workout.SetupMealPlanItem
import app.ui.workout.ShowMoreMealPlanItem
import app.ui.workout.WorkoutListItem
import app.ui.workout.WorkoutTextItem
import calendar.mealPlanSection
import calendar.mealUpsellTexts
import calendar.phaseColors
import composables.ItemContentLambda
import currentphase.Phase
import lazylist.ListScope
import lists.IndexedContentType
import meals.MealPlan
import media.WorkoutImageProvider
import plans.PlanCategory
import runtime.MutableState
import selection.AnswerSelection
import tabs.PlanTabsContent
import time.Duration
import tracking.ExpandStateLambda
import units.UnitSystem

/**
 * Holds only state readers and callbacks and caches nothing between calls, so each invocation
 * rebuilds the items from the current delegate values and the current result of selectedPhase.
 */
internal class PlanLazyContent(
    private val selectedPhase: () -> Phase?,
    private val viewModel: CartViewModel,
    private val mealPlanExpandState: AnswerSelection,
    private val onRecipeClick: (Any?, Any?) -> Unit,
    private val phases: () -> Any?,
    private val phaseGraphPath: () -> Any?,
    private val currentPhaseProgress: () -> Any?,
    private val onInfoClicked: (CyclePhase) -> Unit,
    private val onPhaseClick: (CyclePhase) -> Unit,
    private val onNextClick: (CyclePhase) -> Unit,
    private val onPrevClick: (CyclePhase) -> Unit,
    private val getNextPhase: (CyclePhase) -> CyclePhase?,
    private val getPreviousPhase: (CyclePhase) -> CyclePhase?,
    private val onLegendClick: (Boolean) -> Unit,
    private val onVideoPreviewClick: () -> Unit,
    private val planCategoryDelegate: MutableState<PlanCategory>,
    private val selectedTabDelegate: MutableState<HormoneTab>,
    private val hasMealPlanAccessDelegate: MutableState<Boolean>,
    private val isMealPlanQuizCompletedDelegate: MutableState<Boolean>,
    private val currentDate: Duration,
    private val navigateToWorkout: (String) -> Unit,
    private val workoutImageProvider: WorkoutImageProvider?,
    private val navigateToPaywall: () -> Unit,
    private val hasBelreBexAccessDelegate: MutableState<Boolean>,
    private val navigateToMealPlanPaywall: () -> Unit,
    private val navigateToCompleteMealPlanQuiz: () -> Unit,
    private val mealPlanDelegate: MutableState<MealPlan?>,
    private val unitSystemDelegate: MutableState<UnitSystem>,
    private val weeklyPlanThresholdExceedDelegate: MutableState<Boolean>,
    private val onShoppingListClick: () -> Unit,
): (ListScope) -> Unit {

    override fun invoke(scope: ListScope) {
        // The header receives the phase readers, every phase navigation callback passed to this
        // class and the plan category state.
        val phaseHeader = PhaseHeaderContent(
            phases, selectedPhase, phaseGraphPath, currentPhaseProgress, onInfoClicked, onPhaseClick,
            onNextClick, onPrevClick, getNextPhase, getPreviousPhase, onLegendClick, onVideoPreviewClick,
            planCategoryDelegate, 1
        )
        // Items are appended in call order, so the header, the spacer and the tabs always sit
        // above whatever body the branches below add.
        scope.addItem(ItemContentLambda(phaseHeader, true, 619960019))
        scope.addItem(PlanComposableSingletons.spacerItem)
        val planTabs = PlanTabsContent(selectedTabDelegate, hasMealPlanAccessDelegate, isMealPlanQuizCompletedDelegate, 4)
        scope.addItem(ItemContentLambda(planTabs, true, -638446581))

        // Every tab except BelreBex takes the meal branch; a null phase or null cyclePhase
        // returns early, after the header and tabs are already added.
        if (selectedTabDelegate.value != HormoneTab.BelreBex) {
            val phaseInfo = selectedPhase() ?: return
            val cyclePhase = phaseInfo.cyclePhase ?: return
            // Access is checked before quiz completion, so a user without access sees the upsell
            // even when the quiz flag is true.
            if (!hasMealPlanAccessDelegate.value) {
                // Locked meal plan: upsell banner leading to the paywall
                val planCategory = planCategoryDelegate.value
                // Tapping the banner goes to the view model, while the button logs the banner
                // event through PlanActionClick kind 0 and then opens the meal plan paywall.
                val onBannerClick = viewModel::onMealPlanBannerPressed
                val onButtonClick = PlanActionClick(viewModel, navigateToMealPlanPaywall, 0)
                // Only RegularCycle gets phase-specific texts from mealUpsellTexts; every other
                // category uses the fixed no-cycle title and subtitle resources.
                val texts = if (planCategory == PlanCategory.RegularCycle) {
                    mealUpsellTexts(cyclePhase)
                } else {
                    Pair(R.string.meals_upsell_no_cycle_title, R.string.meals_upsell_no_cycle_subtitle)
                }
                val (title, subtitle) = texts
                // The gradient colours follow the cycle phase even when the texts are the no-cycle
                // ones.
                val (startColor, endColor) = phaseColors(cyclePhase)
                val banner = ShowMoreMealPlanItem(onBannerClick, title, subtitle, startColor, endColor, onButtonClick)
                scope.addItem(ItemContentLambda(banner, true, -1126270969))
            } else if (!isMealPlanQuizCompletedDelegate.value) {
                // Meal plan unlocked but the quiz is still pending
                val planCategory = planCategoryDelegate.value
                // The same text and colour rules as the banner above apply, but this card takes
                // only a button action built from navigateToCompleteMealPlanQuiz.
                val onButtonClick = InvokeLambda(10, navigateToCompleteMealPlanQuiz)
                val texts = if (planCategory == PlanCategory.RegularCycle) {
                    mealUpsellTexts(cyclePhase)
                } else {
                    Pair(R.string.meals_upsell_no_cycle_title, R.string.meals_upsell_no_cycle_subtitle)
                }
                val (title, subtitle) = texts
                val (startColor, endColor) = phaseColors(cyclePhase)
                val setupItem = SetupMealPlanItem(title, subtitle, startColor, endColor, onButtonClick)
                scope.addItem(ItemContentLambda(setupItem, true, 1343006429))
            } else {
                // Maps the phase ordinal to the matching plan list; for example, ordinal 2 picks
                // earlyLuteal. An ordinal above 3 throws, and a null plan gives null here.
                val meals = when (cyclePhase.ordinal) {
                    0 -> mealPlanDelegate.value?.periods
                    1 -> mealPlanDelegate.value?.follicular
                    2 -> mealPlanDelegate.value?.earlyLuteal
                    3 -> mealPlanDelegate.value?.lateLuteal
                    else -> throw NoWhenBranchMatchedException()
                }
                // A missing plan or phase list becomes an empty list, so the section is still
                // added.
                val list = meals ?: emptyList()
                val provider = viewModel.mealPlanProvider
                val unitSystem = unitSystemDelegate.value
                // The section receives the negation of weeklyPlanThresholdExceedDelegate, which is
                // true only while the threshold is not exceeded. The shopping list action logs its
                // button event before it calls onShoppingListClick.
                scope.mealPlanSection(
                    cyclePhase,
                    list,
                    mealPlanExpandState,
                    provider,
                    planCategoryDelegate.value,
                    unitSystem,
                    !weeklyPlanThresholdExceedDelegate.value,
                    PlanActionClick(viewModel, onShoppingListClick, 1),
                    ExpandStateLambda(13, mealPlanExpandState, viewModel),
                    onRecipeClick
                )
            }
        } else {
            // Unlike the meal branch, a null phase here does not return early; no further items
            // are added. An empty belreBex list also adds no title.
            val phaseInfo = selectedPhase()
            if (phaseInfo != null) {
                val list = phaseInfo.belreBex
                if (!list.isEmpty()) {
                    val activeRestCardPressed = viewModel::onActiveRestCardPressed
                    val workoutCardPressed = WorkoutCardAction(0, viewModel)
                    val startWorkoutPressed = WorkoutCardAction(1, viewModel)
                    val hasBelreBexAccess = hasBelreBexAccessDelegate.value
                    val planCategory = planCategoryDelegate.value
                    // A non-empty belreBex list with a null cyclePhase throws here, whereas the
                    // meal branch returns without error on the same null.
                    val cyclePhase = phaseInfo.cyclePhase!!
                    // For RegularCycle, ordinals 0 to 3 map to phase titles; for example, ordinal
                    // 0 gives fitness_plan_periods. Other categories use the no-cycle title.
                    val titleRes = if (planCategory == PlanCategory.RegularCycle) {
                        when (cyclePhase.ordinal) {
                            0 -> R.string.fitness_plan_periods
                            1 -> R.string.fitness_plan_follicular
                            2 -> R.string.fitness_plan_early_luteal
                            3 -> R.string.fitness_plan_late_luteal
                            else -> throw NoWhenBranchMatchedException()
                        }
                    } else {
                        R.string.fitness_plan_no_cycle_title
                    }
                    scope.addItem(ItemContentLambda(WorkoutTextItem(titleRes, 0), true, 1812739107))
                    // For a list of three workouts, lastIndex is 2 and size is 3. The item content
                    // receives lastIndex, and addItems receives size as its item count.
                    val lastIndex = list.size - 1
                    val size = list.size
                    val workoutItem = WorkoutListItem(
                        list, lastIndex, workoutImageProvider, currentDate, hasBelreBexAccess, navigateToPaywall,
                        workoutCardPressed, navigateToWorkout, startWorkoutPressed, activeRestCardPressed
                    )
                    // Adds size unkeyed items, all rendered by the same WorkoutListItem content,
                    // with their content type built over the list.
                    scope.addItems(size, null, IndexedContentType(10, list), ItemContentLambda(workoutItem, true, -1091073711))
                }
            }
        }
    }
}
