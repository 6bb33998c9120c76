/*
 * Turns the completed registration answers into the nested request model that the meal plan API
 * takes, posts it, and then reloads the generated meal plan and its status. The three calls run
 * one after another, so an exception from the post propagates and skips both refreshes.
 */
package app.mealplan

import converters.toApi
import extensions.toApi
import helpers.toApi
import mealrequest.MealPlanRequestModel
import app.plan.state.CompletedRegistrationSettings
import settingsapi.BodyParametersApiModel
import settingsapi.CycleApiModel
import settingsapi.MealPreferencesApiModel
import settingsapi.PlanPreferencesApiModel
import app.registration.settings.RegistrationSettingsApiModel
import utils.toApi

class MealPlanSaveCollector(
  private val viewModel: HomeViewModel,
  private val input: CompletedRegistrationSettings,
) {
  // Posts the quiz answers, then refreshes the meal plan and its status
  suspend operator fun invoke() {
    val repository = viewModel.planGenerateRepository
    // An unset planCategory is sent as null, and each list field is mapped element by element,
    // keeping its order.
    val request = MealPlanRequestModel(
      registrationSettingsApiModel = RegistrationSettingsApiModel(
        planCategory = input.planCategory?.toApi(),
        cycleDetails = CycleApiModel(
          cycleStart = input.cycleStart.toString(),
          periodsDurationDays = input.periodsDurationDays,
          cycleDurationDays = input.cycleDurationDays,
        ),
        belreBexPreferences = PlanPreferencesApiModel(
          goal = input.goal.toApi(),
          belreBexType = input.belreBexType.toApi(),
          workoutTypes = input.workoutTypes.map { it.toApi() },
          workoutDays = input.workoutDays.map { it.toApi() },
          workoutFrequency = input.workoutFrequency.toApi(),
          fitnessInvolved = input.fitnessInvolved.toApi(),
        ),
        personalDetails = BodyParametersApiModel(
          age = input.age,
          height = input.height,
          currentWeight = input.currentWeight,
          targetWeight = input.targetWeight,
          measurementSystem = input.measurementSystem.toApi(),
        ),
        mealSettings = MealPreferencesApiModel(
          mealStyle = input.mealStyle.toApi(),
          restrictions = input.restrictions.map { it.toApi() },
          mealTimesPerDay = input.mealsPerDay.toApi(),
        ),
      ),
      name = input.name,
    )
    // Both refreshes wait for the post to return, and the status refresh waits for the plan fetch
    // to finish.
    repository.postMealPlanQuiz(request)
    viewModel.planGenerate.fetchMealPlan()
    viewModel.planStatus.refreshPlanStatus()
  }
}
