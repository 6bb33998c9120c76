package app.mealplan2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.analytics3.CartViewModel
import app.cycle.CyclePhase
import app.dashboard.CallbackRunner
import app.mealplan.screen.MealPlanSection
import app.sylalio.android.R
import app.theme.LocalSylalioColors
import app.theme.LocalSylalioTypography
import home.composeIn
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.toJavaLocalDate
import media.WorkoutImageProvider
import org.koin.androidx.compose.koinViewModel

/**
 * The plan tab in the compiled form app.mealplan2.PlanScreenWrapper (mode 0) and the plan route's content
 * app.duration.DurationSettingsScreen call, a list as MealPlanScreensKt's body lays it out: the cycle header
 * (WorkoutScreenLambda, as PhaseHeaderContent) over [vm]'s phases, its info button handing the phase to [onInfoClicked];
 * the plan's workouts, each opening through [navigateToWorkout] unless a workout is already [opening]; and,
 * while the meal plan is [enabled], the meal plan of [currentDate]'s week (its recipes through [onRecipeClick],
 * its shopping list through [onShoppingListClick]), else the buttons to its paywall
 * ([navigateToMealPlanPaywall]) and to its quiz ([navigateToCompleteMealPlanQuiz]). Bit 1 of [defaults] leaves
 * [enabled] at true, bit 2 takes [vm] from Koin, as the body of MealPlanScreensKt resolves it.
 */
internal fun MealPlanScreen(
    enabled: Boolean,
    vm: CartViewModel?,
    navigateToWorkout: Function1<*, *>,
    onInfoClicked: Function1<*, *>,
    navigateToMealPlanPaywall: () -> Unit,
    navigateToCompleteMealPlanQuiz: () -> Unit,
    navigateToPaywall: () -> Unit,
    onRecipeClick: (Any?, Any?) -> Unit,
    onShoppingListClick: () -> Unit,
    opening: WorkoutImageProvider?,
    currentDate: LocalDate,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    @Suppress("UNCHECKED_CAST")
    val openWorkout = navigateToWorkout as (String) -> Unit
    @Suppress("UNCHECKED_CAST")
    val showInfo = onInfoClicked as (CyclePhase) -> Unit
    val shownEnabled = (defaults and 1) != 0 || enabled
    composeIn(composer) {
        val vm = if ((defaults and 2) != 0) koinViewModel<CartViewModel>() else vm!!
        val typography = LocalSylalioTypography.current
        val color = LocalSylalioColors.current.base.content
        val workouts by vm.workouts.collectAsState()
        val phase = vm.selectedPhase.collectAsState()
        val progress = vm.distance.collectAsState()
        val planCategory = vm.planCategory.collectAsState()
        val resources = LocalContext.current.resources
        // The cycle header as the plan list builds it (PlanLazyContent's PhaseHeaderContent, variant 1):
        // the view model's phases, picked phase and progress, the path read from the resources (CallbackRunner's kind 15),
        // the picks, arrows and legend through CyclePhaseHandler, the video preview through PreviewAccessor (the lambda types
        // its first two slots for the player variant's flags; the header reads them as plain providers).
        @Suppress("UNCHECKED_CAST")
        val phaseHeader = remember(vm) {
            val pathReader = CallbackRunner(15, resources)
            PhaseHeaderContent(
                { vm.phases } as () -> Boolean, { phase.value } as () -> Boolean, { pathReader.invoke() },
                { progress.value }, showInfo, CyclePhaseHandler(vm, 0), CyclePhaseHandler(vm, 1), CyclePhaseHandler(vm, 2),
                CyclePhaseHandler(vm, 3), CyclePhaseHandler(vm, 4), CyclePhaseHandler(vm, 5), PreviewAccessor(vm, 1),
                planCategory, 1,
            )
        }
        LazyColumn(Modifier.fillMaxWidth().padding(16.dp).testTag("plan_list"), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            item { phaseHeader(this, currentComposer, 0) }
            items(workouts) { workout ->
                Text(workout.name, Modifier.fillMaxWidth().clickable(enabled = opening == null) { openWorkout(workout.id) }, style = typography.body, color = color)
            }
            if (shownEnabled) {
                item {
                    val monday = currentDate.minus(DatePeriod(days = currentDate.dayOfWeek.ordinal))
                    val week = (0 until 7).map { monday.plus(DatePeriod(days = it)).toJavaLocalDate() }
                    // Saved, so the picked day stands again when the tab comes back.
                    var selected by rememberSaveable(currentDate) { mutableStateOf(currentDate.toJavaLocalDate()) }
                    // The section scrolls within the list's height.
                    Box(Modifier.fillParentMaxSize()) {
                        MealPlanSection(selected, week, { selected = it }, onShoppingListClick, { id, mealTime -> onRecipeClick(id, mealTime) })
                    }
                }
            } else {
                item {
                    Button(onClick = navigateToMealPlanPaywall, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.meal_plan_tab_title), style = typography.label)
                    }
                }
                item {
                    Button(onClick = navigateToCompleteMealPlanQuiz, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.paywall_continue_button), style = typography.label)
                    }
                }
            }
        }
    }
}
