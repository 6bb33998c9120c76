package events.dispatch

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.onboarding5.OnboardingStepsViewModel as OnboardingViewModel
import app.profile.model.DietaryRestriction
import hq.FitnessInvolvement
import hq.Goal
import hq.RegistrationWorkoutType
import hq.WorkoutFrequency
import java.time.DayOfWeek
import kotlinx.datetime.Clock
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.todayIn
import notifications.PlanUpdates
import state.LoadingState

/**
 * The complete-profile screen ("completeRegistration"): the questions for the fitness plan's
 * missing fields, one at a time, on [viewModel]'s answers. [onDone] runs once the plan is made anew.
 */
@Composable
fun AdditionalQuestionsScreen(viewModel: AdditionalQuestionsViewModel, onBack: () -> Unit, onDone: () -> Unit) {
    val loading by viewModel.currentItem.collectAsState()
    val failure by viewModel.submitState.collectAsState()
    LaunchedEffect(viewModel) { PlanUpdates.planUpdated.collect { onDone() } }
    StepsScreen(viewModel, loading == LoadingState.Loading, failure?.message, onBack)
}

/**
 * The steps of [viewModel], one at a time: Next is enabled once the step's question is answered
 * (and nothing is being sent), and the last one's Next (Finish) completes them; back goes to the
 * step before, or leaves with [onBack] from the first. [question] shows a step's question and
 * tells whether it is answered (null for a step it doesn't ask): the complete-profile questions by default.
 */
@Composable
fun StepsScreen(
    viewModel: OnboardingViewModel,
    sending: Boolean,
    failure: String?,
    onBack: () -> Unit,
    question: @Composable (step: Any?) -> Boolean? = { step -> (step as? AdditionalQuestionStep)?.let { StepQuestion(it, viewModel) } },
) {
    val context = LocalContext.current
    val step by viewModel.currentStepState.collectAsState()
    BackHandler { if (!viewModel.goBack(context)) onBack() }
    Column(
        Modifier.fillMaxSize().padding(24.dp).verticalScroll(rememberScrollState()).testTag(viewModel.title),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        val current = step
        val answered = question(current) ?: return@Column
        failure?.let { Text("Could not save your answers: $it", color = MaterialTheme.colorScheme.error) }
        Button(
            onClick = { viewModel.next() },
            enabled = answered && !sending,
            modifier = Modifier.fillMaxWidth(),
        ) { Text(if (current == viewModel.getSteps().last()) "Finish" else "Next") }
    }
}

/** The question of [step] with its answer field; true when it is answered. */
@Composable
internal fun StepQuestion(step: AdditionalQuestionStep, viewModel: OnboardingViewModel): Boolean = when (step) {
    AdditionalQuestionStep.Name -> {
        val name by viewModel.titleState.collectAsState()
        Text("What is your name?", style = MaterialTheme.typography.headlineSmall)
        OutlinedTextField(name, viewModel::onNameChanged, Modifier.fillMaxWidth().testTag("Name"), label = { Text("Name") })
        name.isNotBlank()
    }
    AdditionalQuestionStep.CycleStart -> {
        val start by viewModel.birthDateState.collectAsState()
        val today = Clock.System.todayIn(TimeZone.currentSystemDefault())
        Text("When did your last period start?", style = MaterialTheme.typography.headlineSmall)
        OutlinedTextField(
            start?.let { (today.toEpochDays() - it.toEpochDays()).toString() }.orEmpty(),
            { text -> viewModel.birthDateState.value = text.toIntOrNull()?.takeIf { it >= 0 }?.let { today.minus(DatePeriod(days = it)) } },
            Modifier.fillMaxWidth().testTag("Days ago"),
            label = { Text("Days ago") },
        )
        start != null
    }
    // The ranges of the profile's duration wheels (ui.wheel.PickerOffsetUpdater: from 18 and from 2 days).
    AdditionalQuestionStep.CycleDuration ->
        NumberQuestion("How long is your cycle?", "Cycle days", viewModel.sessionMinutesState.collectAsState().value, viewModel::selectCycleDuration, 18..45)
    AdditionalQuestionStep.PeriodsDuration ->
        NumberQuestion("How long is your period?", "Period days", viewModel.weeklyDaysState.collectAsState().value, viewModel::selectPeriodDuration, 2..10)
    AdditionalQuestionStep.Goal -> SingleChoice("What is your goal?", Goal.entries, viewModel.goalState.collectAsState().value, viewModel::selectGoal)
    AdditionalQuestionStep.WorkoutTypes -> MultiChoice(
        "Which workouts do you like?", RegistrationWorkoutType.entries - RegistrationWorkoutType.Unknown,
        viewModel.workoutTypesState.collectAsState().value, viewModel::onMainWorkoutSelected,
    )
    AdditionalQuestionStep.WorkoutDays ->
        MultiChoice("On which days do you work out?", DayOfWeek.entries, viewModel.scheduleState.collectAsState().value, viewModel::onWorkoutDaySelected)
    AdditionalQuestionStep.WorkoutFrequency -> SingleChoice(
        "How often do you work out?", WorkoutFrequency.entries, viewModel.activityLevelState.collectAsState().value, viewModel::selectWorkoutFrequency,
    )
    AdditionalQuestionStep.FitnessInvolved -> SingleChoice(
        "How long have you been working out?", FitnessInvolvement.entries, viewModel.experienceState.collectAsState().value, viewModel::selectFitnessInvolved,
    )
    // The meal answers go by the plan API's names (mealplan's), as the step form takes them.
    AdditionalQuestionStep.MealStyle -> SingleChoice(
        "Which diet do you follow?", mealplan.MealStyle.entries - mealplan.MealStyle.Unknown,
        viewModel.mealPreference.collectAsState().value.mealStyle?.let { mealplan.MealStyle.valueOf(it.name) }, viewModel::selectMealPreference,
    )
    AdditionalQuestionStep.Restrictions -> MultiChoice(
        "Any dietary restrictions?", DietaryRestriction.entries - DietaryRestriction.Unknown,
        viewModel.dietaryRestrictions.collectAsState().value.selectedRestrictionTypes, viewModel::onDietaryRestrictionSelected,
    )
    AdditionalQuestionStep.MealsPerDay -> SingleChoice(
        "How many meals a day?", mealplan.MealsPerDay.entries - mealplan.MealsPerDay.Unknown,
        viewModel.mealsPerDay.collectAsState().value.mealsPerDay?.let { mealplan.MealsPerDay.valueOf(it.name) }, viewModel::selectNumberOfMeals,
    )
}

/** A number of days within [range]; one outside it is not an answer. */
@Composable
private fun NumberQuestion(question: String, label: String, value: Int, onValue: (Int) -> Unit, range: IntRange): Boolean {
    Text(question, style = MaterialTheme.typography.headlineSmall)
    OutlinedTextField(
        value.toString(), { text -> text.toIntOrNull()?.let(onValue) }, Modifier.fillMaxWidth().testTag(label),
        label = { Text(label) }, isError = value !in range, supportingText = { Text("${range.first} to ${range.last} days") },
    )
    return value in range
}

@Composable
private fun <T : Enum<T>> SingleChoice(question: String, options: List<T>, chosen: T?, onChoose: (T) -> Unit): Boolean {
    Text(question, style = MaterialTheme.typography.headlineSmall)
    options.forEach { option -> Choice(option.name, option == chosen) { onChoose(option) } }
    return chosen != null
}

/** Each option toggles in or out of [chosen]. */
@Composable
internal fun <T : Enum<T>> MultiChoice(question: String, options: List<T>, chosen: List<T>, onToggle: (T) -> Unit): Boolean {
    Text(question, style = MaterialTheme.typography.headlineSmall)
    options.forEach { option -> Choice(option.name, option in chosen) { onToggle(option) } }
    return chosen.isNotEmpty()
}

@Composable
internal fun Choice(label: String, selected: Boolean, onClick: () -> Unit) {
    Text(
        label,
        color = if (selected) MaterialTheme.colorScheme.primary else Color.Unspecified,
        modifier = Modifier.fillMaxWidth().selectable(selected, onClick = onClick).padding(8.dp),
    )
}

/**
 * The meal plan's registration ("completeMealPlanRegistration"): the meal plan's questions for the
 * fields its settings lack, on [viewModel]; [onDone] runs once the meal plan is made.
 */
@Composable
fun MealPlanRegistrationScreen(viewModel: app.mealplan.HomeViewModel, onBack: () -> Unit, onDone: () -> Unit) {
    val result by viewModel.result.collectAsState()
    val failure by viewModel.error.collectAsState()
    LaunchedEffect(result) { if (result != null) onDone() }
    StepsScreen(viewModel, false, (failure as? Throwable)?.message, onBack)
}
