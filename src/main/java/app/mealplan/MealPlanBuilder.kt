/*
 * Assembles a complete set of registration answers and then starts the save. For each field it
 * takes the view model's saved settings first and falls back to the quiz screen flows. The save
 * runs in the view model's scope through MealPlanSaveCollector, and runRequest receives start and
 * completion callbacks plus a ResetFlowCollector step.
 */
package app.mealplan

import androidx.lifecycle.viewModelScope
import converters.toRestrictionList
import kotlinx.coroutines.async
import app.plan.state.CompletedRegistrationSettings
import registration.FitnessPlanType
import hq.RegistrationWorkoutType
import utils.normalizeWeight
import utils.runRequest
import weight.WeightValue

class MealPlanBuilder(
  private val viewModel: HomeViewModel,
) {
  suspend operator fun invoke() {
    // The error is cleared before the input is built, so an earlier error does not outlast a new
    // attempt.
    viewModel.errorFlow.value = null

    // Saved settings win; missing values are taken from the quiz screens
    val settings = viewModel.currentSettings
    // Each field using !! throws NullPointerException when both the saved setting and the flow
    // value are null. For the meal fields, an empty flow value is first turned into null, so it
    // throws the same way.
    val input = CompletedRegistrationSettings(
      name = settings.name ?: viewModel.nameFlow.value,
      age = settings.age ?: viewModel.ageFlow.value!!,
      height = settings.height ?: viewModel.heightFlow.value!!,
      currentWeight = settings.currentWeight ?: normalizeWeight(WeightValue(viewModel.currentWeightFlow.value)),
      targetWeight = settings.targetWeight ?: normalizeWeight(WeightValue(viewModel.targetWeightFlow.value)),
      measurementSystem = settings.measurementSystem ?: viewModel.measurementFlow.value,
      planCategory = settings.planCategory,
      cycleStart = settings.cycleStart ?: viewModel.startDateFlow.value!!,
      cycleDurationDays = settings.cycleDurationDays ?: viewModel.cycleDurationFlow.value,
      periodsDurationDays = settings.periodsDurationDays ?: viewModel.periodsFlow.value,
      goal = settings.goal ?: viewModel.goalFlow.value!!,
      workoutTypes = settings.workoutTypes ?: buildList {
        // The order is main workouts, then Cardio if enabled, then extras; for example, main [A]
        // with Cardio on and extras [B] gives [A, Cardio, B].
        addAll(viewModel.mainWorkoutsFlow.value)
        if (viewModel.cardioEnabled) {
          add(RegistrationWorkoutType.Cardio)
        }
        addAll(viewModel.extraWorkoutsFlow.value)
      },
      workoutDays = settings.workoutDays ?: viewModel.daysFlow.value,
      belreBexType = settings.belreBexType ?: FitnessPlanType.Essential,
      workoutFrequency = settings.workoutFrequency ?: viewModel.frequencyFlow.value!!,
      fitnessInvolved = settings.fitnessInvolved ?: viewModel.involvementFlow.value!!,
      mealStyle = settings.mealStyle ?: viewModel.mealStyleFlow.value.let { if (it.isEmpty) null else it.value }!!,
      restrictions = settings.restrictions
        ?: viewModel.restrictionsFlow.value.let { if (it.isEmpty) null else it.value.toRestrictionList() }!!,
      mealsPerDay = settings.mealsPerDay ?: viewModel.mealsFlow.value.let { if (it.isEmpty) null else it.value }!!,
    )

    val onStart = RequestCallback(viewModel, 0)
    // async starts the save at once in viewModelScope, so runRequest receives an already running
    // Deferred.
    val saveRequest = viewModel.viewModelScope.async { MealPlanSaveCollector(viewModel, input)() }
    val onComplete = RequestCallback(viewModel, 1)
    runRequest(onStart, saveRequest, onComplete) { ResetFlowCollector(viewModel)() }
  }
}
