/*
 * Maps an integer kind to one view model setter, so a single callback type can serve many
 * onboarding inputs. invoke casts the untyped event value to the type that setter expects and
 * calls it. A null or wrongly typed value throws at the cast. Kinds 0, 1, 3 and 4 take numbers and
 * pass through forwardInt, which branches on the same kind a second time.
 */
package app.onboarding5

import app.onboarding5.OnboardingStepsViewModel as OnboardingViewModel

import kotlinx.datetime.LocalDate
import mealplan.MealStyle
import mealplan.MealsPerDay
import mealplan.RestrictionType
import models.DietAnswerType
import preferences.MeasurementSystem
import registration.RegistrationFitnessInvolved
import registration.RegistrationFitnessPlanGoal
import registration.RegistrationWorkoutFrequency
import hq.RegistrationWorkoutType
import java.time.DayOfWeek

class ViewModelMethodRef(
    private val kind: Int,
    private val viewModel: OnboardingViewModel
) : Function1<Any?, Unit> {
    // Each kind stands for one view model method taking the event's value
    override fun invoke(obj: Any?) {
        // Kinds 16 and above, and negative kinds, reach the final branch and expect a
        // RegistrationWorkoutFrequency.
        when (kind) {
            // toInt truncates a fractional number, so 5.9 arrives as 5.
            0 -> forwardInt((obj as Number).toInt())
            1 -> forwardInt((obj as Number).toInt())
            2 -> viewModel.onNameChanged(obj as String)
            3 -> forwardInt((obj as Number).toInt())
            4 -> forwardInt((obj as Number).toInt())
            5 -> viewModel.changeUnitSystem(obj as MeasurementSystem)
            6 -> viewModel.selectFitnessDiet(obj as DietAnswerType)
            7 -> viewModel.selectMealPreference(obj as MealStyle)
            8 -> viewModel.onDietaryRestrictionSelected(obj as RestrictionType)
            9 -> viewModel.selectNumberOfMeals(obj as MealsPerDay)
            10 -> viewModel.selectGoal(obj as RegistrationFitnessPlanGoal)
            11 -> viewModel.selectFitnessInvolved(obj as RegistrationFitnessInvolved)
            12 -> viewModel.selectStartDate(obj as LocalDate)
            13 -> viewModel.onWorkoutDaySelected(obj as DayOfWeek)
            14 -> viewModel.onMainWorkoutSelected(obj as RegistrationWorkoutType)
            // Kinds 14 and 15 take the same type and differ only in which view model method
            // receives it.
            15 -> viewModel.onRestorativeWorkoutSelected(obj as RegistrationWorkoutType)
            else -> viewModel.selectWorkoutFrequency(obj as RegistrationWorkoutFrequency)
        }
    }

    fun forwardInt(value: Int) {
        // Kind 4, and any kind other than 0, 1 or 3, goes to updateHeightMetric.
        when (kind) {
            0 -> viewModel.selectPeriodDuration(value)
            1 -> viewModel.selectCycleDuration(value)
            3 -> viewModel.updateAge(value)
            else -> viewModel.updateHeightMetric(value)
        }
    }
}
