/*
 * Reacts to a meal plan status by updating the view model. Missing data restores the quiz state
 * from the saved registration settings. An OK status launches flow observation, a missing plan
 * emits a save event, and an unknown status is only logged.
 */
package app.mealplan

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.log.Logger
import app.plan.state.CurrentRegistrationSettings
import app.plan.state.MealPlanMissingState
import app.plan.state.MealPlanOkState
import app.plan.state.MealPlanState
import app.plan.state.MealPlanStateMissingData
import app.plan.state.MealPlanUnknownState
import hq.RegistrationWorkoutType
import selection.WeightKind

class MealPlanStatusCollector(
  private val viewModel: HomeViewModel,
) {
  suspend operator fun invoke(status: MealPlanState) {
    when (status) {
      is MealPlanStateMissingData -> {
        // Restore the quiz screens from the settings already saved on the server
        val settings = status.currentRegistrationSettings ?: CurrentRegistrationSettings()
        viewModel.currentSettings = settings
        // The list is cleared before refilling, so repeated statuses do not stack types; kindFlow
        // gets the first entry, or null when the list is empty.
        viewModel.workoutTypesList.clear()
        viewModel.workoutTypesList.addAll(settings.allWorkoutTypes())
        val first = viewModel.workoutTypesList.firstOrNull()
        viewModel.kindFlow.value = first
        settings.goal?.let { viewModel.setGoal(it) }
        settings.fitnessInvolved?.let { viewModel.involvementFlow.value = it }
        settings.workoutFrequency?.let { viewModel.frequencyFlow.value = it }

        settings.workoutTypes?.forEach { type ->
          when (type) {
            // Cardio only flips the flag and is added to no list; MealPlanBuilder later puts it
            // between the main and extra workouts.
            RegistrationWorkoutType.Cardio -> viewModel.cardioEnabled = true
            // Only these three types are added; every other type is passed to addMainWorkoutType.
            RegistrationWorkoutType.Yoga,
            RegistrationWorkoutType.Pilates,
            RegistrationWorkoutType.Barre,
            -> viewModel.addWorkoutType(type)

            else -> viewModel.addMainWorkoutType(type)
          }
        }

        settings.workoutDays?.forEach { day ->
          viewModel.addWorkoutDay(day)
        }

        settings.cycleStart?.let { viewModel.startDateFlow.value = it }
        // Saved durations, height and weights are converted with toInt or toFloat before reaching
        // the setters, and each field is applied only when it is present.
        settings.cycleDurationDays?.let { viewModel.setCycleDuration(it.toInt()) }
        settings.periodsDurationDays?.let { viewModel.setPeriods(it.toInt()) }

        settings.name?.let { viewModel.nameFlow.value = it }
        settings.height?.let { viewModel.setHeight(it.toInt()) }
        settings.currentWeight?.let { viewModel.setWeight(it.toFloat(), WeightKind.Current) }
        settings.targetWeight?.let { viewModel.setWeight(it.toFloat(), WeightKind.Target) }
        settings.measurementSystem?.let { viewModel.setMeasurementSystem(it) }
        Unit
      }

      MealPlanOkState.INSTANCE -> {
        // The collector is launched rather than awaited, so this call returns before observation
        // finishes.
        viewModel.viewModelScope.launch { ObserveFlowsCollector(viewModel)() }
      }

      MealPlanMissingState.INSTANCE -> {
        viewModel.saveEvents.emit(Unit)
      }

      MealPlanUnknownState.INSTANCE -> {
        Logger.debug("Unknown meal plan status")
      }
    }
  }
}
