package shared

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.flow.SelectionHandler
import app.flow.UpdateAction
import app.profile.model.DietaryRestriction
import app.profile.tracking.DalbeLioViewModel
import app.sylalio.android.R
import app.sylalio.lambda.GoalUpdateReference
import app.sylalio.lambda.PlanActionHandler
import app.profile.model.FitnessGoal
import androidx.compose.runtime.DisposableEffectResult
import app.analytics.events.SettingsType
import cards.SelectionCard
import components.PrimaryButton
import dalbelio.PlanOptionContent
import dalbelio.TrainingDaysLambda
import meal.MealStyle
import meal.MealsPerDay
import plans.PlanOption
import plan.PlanTypeModel
import profile.api.UpdateProfileModel
import theme.AppTheme
import workouts.WorkoutType
import workouts.getTitle
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import ui.wheel.CycleDurationCollector

/**
 * The workout and meal plans' settings screens that the profile hub opens, each over the hub's view
 * model: the plan type, the current goal, the training days, the focus workouts, the meal style,
 * the dietary restrictions and the meals a day. A
 * pick is kept in the view model's form; Update runs the view model's confirm handler, which saves
 * it to user/profile (or, where the plan needs another setting first, opens that setting's screen,
 * the pick kept), and the screen leaves once the save is done. Update stays disabled while the pick is the stored
 * setting.
 */

/** The plan types (DalbeLioViewModel.onGoalConfirmed: Yoga and Pilates plans bring their own goal). */
internal val planTypes = listOf("ESSENTIAL" to R.string.plan_type_essential, "YOGA" to R.string.plan_type_yoga, "PILATES" to R.string.plan_type_pilates)

/** The goals an Essential plan offers, as the backend's plan settings list them. */
internal val goals = listOf("LOSE_WEIGHT" to R.string.lose_weight_goal_title, "STAY_FIT" to R.string.stay_fit_goal_title, "BUILD_MUSCLES" to R.string.build_muscles_goal_title)

/** Every goal's title, the Yoga and Pilates plans' own goals' too (the app's goal titles), as the hub shows them. */
internal val goalTitles = goals + listOf("FOCUS_ON_YOGA" to R.string.yoga_focus_goal_title, "FOCUS_ON_PILATES" to R.string.pilates_focus_goal_title)

private val mealStyles = listOf(
    MealStyle.Omnivore.name to R.string.omnivore_meal_pref_subtitle,
    MealStyle.Vegetarian.name to R.string.vegetarian_meal_pref_subtitle,
    MealStyle.Vegan.name to R.string.vegan_meal_pref_subtitle,
)

private val mealsPerDay = listOf(MealsPerDay.Three.name to R.string.meals_three, MealsPerDay.Four.name to R.string.meals_four, MealsPerDay.Five.name to R.string.meals_five)

/**
 * [setting], a plan config's type (plan.PlanTypeModel), titled as its settings screen titles it:
 * among [choices] (ids and title resources: the plan types, the goals), or as a workout type
 * without them; a type its screen doesn't offer keeps the config's name.
 */
@Composable
internal fun settingTitle(setting: Any?, choices: List<Pair<String, Int>>? = null): String {
    val model = setting as PlanTypeModel
    val title = if (choices != null) choices.firstOrNull { it.first == model.type }?.let { stringResource(it.second) }
        else WorkoutType.entries.firstOrNull { it.id == model.type }?.let { stringResource(it.getTitle()) }
    return title ?: model.name
}

@Composable
fun PlanTypeScreen(viewModel: DalbeLioViewModel, back: () -> Unit) =
    ChoiceScreen(viewModel, R.string.fitness_plan_settings, SettingsType.BelreBex, 3, back, planTypes, R.drawable.ic_my_program, { it.belreBexType }, viewModel::setBelreBexType, viewModel::onGoalConfirmed)

@Composable
fun CurrentGoalScreen(viewModel: DalbeLioViewModel, back: () -> Unit) =
    ChoiceScreen(viewModel, R.string.current_goal_settings, SettingsType.CurrentGoal, 0, back, goals, R.drawable.ic_goal, { it.goal }, { PlanActionHandler(viewModel, 1)(FitnessGoal.fromKey(it)) }, { GoalUpdateReference(0, viewModel)() })

@Composable
fun MealStyleScreen(viewModel: DalbeLioViewModel, back: () -> Unit) =
    ChoiceScreen(viewModel, R.string.meal_preference_settings, SettingsType.MealStyle, 9, back, mealStyles, R.drawable.ic_meal_preference,
        { it.mealStyle?.name }, { PlanActionHandler(viewModel, 12)(MealStyle.valueOf(it)) }, UpdateAction(6, viewModel))

@Composable
fun MealsPerDayScreen(viewModel: DalbeLioViewModel, back: () -> Unit) =
    ChoiceScreen(viewModel, R.string.meals_per_day_settings, SettingsType.MealTimesADay, 10, back, mealsPerDay, R.drawable.ic_meals_per_day,
        { it.mealsPerDay?.name }, { PlanActionHandler(viewModel, 14)(MealsPerDay.valueOf(it)) }, UpdateAction(8, viewModel))

/** One of [choices] (an id and its title) for the plan's [field], picked through [pick]. */
@Composable
private fun ChoiceScreen(
    viewModel: DalbeLioViewModel,
    title: Int,
    type: SettingsType,
    kind: Int,
    back: () -> Unit,
    choices: List<Pair<String, Int>>,
    icon: Int,
    field: (UpdateProfileModel) -> String?,
    pick: (String) -> Unit,
    update: () -> Unit,
) {
    val stored by viewModel.planState.collectAsState()
    val form by viewModel.planFormState.collectAsState()
    val selected = field(form) ?: field(stored)
    PlanSettingScreen(viewModel, title, type, kind, back, enabled = selected != field(stored), update = update) {
        items(choices) { (id, name) ->
            SelectionCard(Modifier.testTag(id), stringResource(name), "", icon, id == selected) { pick(id) }
        }
    }
}

/** The meal plan's dietary restrictions, several at once; saved through app.flow.UpdateAction's kind 10. */
@Composable
fun RestrictionsScreen(viewModel: DalbeLioViewModel, back: () -> Unit) {
    val stored by viewModel.planState.collectAsState()
    val form by viewModel.planFormState.collectAsState()
    val selected = form.restrictions ?: stored.restrictions.orEmpty()
    PlanSettingScreen(viewModel, R.string.restrictions_settings, SettingsType.MealRestrictions, 11, back,
        enabled = selected.toSet() != stored.restrictions.orEmpty().toSet(), update = UpdateAction(10, viewModel)) {
        items(DietaryRestriction.entries - DietaryRestriction.Unknown) { restriction ->
            SelectionCard(Modifier.testTag(restriction.name), stringResource(restriction.titleRes()), "", R.drawable.ic_restrictions, restriction in selected) {
                SelectionHandler(2, viewModel)(restriction)
            }
        }
    }
}

/** A restriction's title, as the hub and its screen show it. */
internal fun DietaryRestriction.titleRes(): Int = when (this) {
    DietaryRestriction.LactoseFree -> R.string.mealplan_restriction_lactose_title
    DietaryRestriction.GlutenFree -> R.string.mealplan_restriction_gluten_title
    DietaryRestriction.None -> R.string.mealplan_restriction_none_title
    DietaryRestriction.Unknown -> R.string.unknown_type
}

@Composable
fun TrainingDaysScreen(viewModel: DalbeLioViewModel, back: () -> Unit) {
    val stored by viewModel.planState.collectAsState()
    val form by viewModel.planFormState.collectAsState()
    val selected = remember { derivedStateOf { form.trainingDays ?: stored.trainingDays.orEmpty() } }
    val toggle = TrainingDaysLambda(viewModel, selected)
    val changed = selected.value.toSet() != stored.trainingDays.orEmpty().toSet()
    PlanSettingScreen(viewModel, R.string.training_days_settings, SettingsType.TrainingDays, 13, back, enabled = changed, update = viewModel::onDaysPerWeekSelected) {
        items(DayOfWeek.entries) { day ->
            val name = day.getDisplayName(TextStyle.FULL, Locale.getDefault())
            SelectionCard(Modifier.testTag(day.name), name, "", R.drawable.ic_training_days, day in selected.value) { toggle(day) }
        }
    }
}

@Composable
fun FocusWorkoutsScreen(viewModel: DalbeLioViewModel, back: () -> Unit) =
    OptionsScreen(viewModel, R.string.focus_workouts_settings, SettingsType.FocusWorkouts, 4, back, { it.focusWorkoutTypes }) { selected, option ->
        PlanOptionContent(viewModel, selected, option)
    }

/** The workout types as options, the [field] of the plan they set; saved through DalbeLioViewModel.onTrainingDaysConfirmed. */
@Composable
private fun OptionsScreen(
    viewModel: DalbeLioViewModel,
    title: Int,
    type: SettingsType,
    kind: Int,
    back: () -> Unit,
    field: (UpdateProfileModel) -> List<String>?,
    row: @Composable (State<List<String>>, PlanOption) -> Unit,
) {
    val stored by viewModel.planState.collectAsState()
    val form by viewModel.planFormState.collectAsState()
    val selected = remember { derivedStateOf { field(form) ?: field(stored).orEmpty() } }
    val changed = selected.value.toSet() != field(stored).orEmpty().toSet()
    PlanSettingScreen(viewModel, title, type, kind, back, enabled = changed, update = viewModel::onTrainingDaysConfirmed) {
        items(WorkoutType.entries) { row(selected, PlanOption(it.id, stringResource(it.getTitle()), null)) }
    }
}

/** app.sylalio.lambda.PlanActionHandler's case that tracks the page of each ProfileFieldReset kind and hands out its disposer. */
private val planActionCases = intArrayOf(0, 2, 3, 4, 5, 7, 8, 9, 10, 11, 13, 15, 16, 19, 20)

/**
 * A plan setting's screen: [title], its choices, and Update. It tracks its page shown as [type] and
 * its close as app.sylalio.lambda.ProfileFieldReset's [kind], and leaves when the view model
 * reports the save done.
 */
@Composable
internal fun PlanSettingScreen(
    viewModel: DalbeLioViewModel,
    title: Int,
    type: SettingsType,
    kind: Int,
    back: () -> Unit,
    enabled: Boolean,
    update: () -> Unit,
    choices: LazyListScope.() -> Unit,
) {
    DisposableEffect(Unit) {
        // The page shown tracked, and its close on dispose (ProfileFieldReset's [kind]).
        PlanActionHandler(viewModel, planActionCases[kind])(null) as DisposableEffectResult
    }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(Unit, CycleDurationCollector(viewModel, back, null) as suspend CoroutineScope.() -> Unit)
    val colors = AppTheme.colors
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("Back", color = colors.accent, modifier = Modifier.clickable(onClick = back).padding(4.dp))
        Text(stringResource(title), color = colors.text.primary, style = AppTheme.typography.heading)
        LazyColumn(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp), content = choices)
        PrimaryButton(stringResource(R.string.update_settings_btn), update, Modifier.fillMaxWidth().testTag("update_settings"), enabled)
    }
}
