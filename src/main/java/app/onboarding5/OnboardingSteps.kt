package app.onboarding5

import android.content.Context
import app.profile.model.DietaryRestriction
import meal.MealStyle
import meal.MealsPerDay
import androidx.lifecycle.ViewModel
import analytics.Analytics
import hq.FitnessInvolvement
import hq.Goal
import hq.RegistrationWorkoutType
import hq.WorkoutFrequency
import java.time.DayOfWeek
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import bmi.result.DietaryRestrictionsState
import models.DietAnswerType
import models.MealPreferenceState
import models.MealsPerDayState
import kotlinx.datetime.LocalDate
import quiz.QuizType
import extensions.feetInchesToCentimeters
import extensions.poundsToKilograms
import profile.BodyArea
import preferences.MeasurementSystem
import units.FeetInches
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import profileusecase.SaveProfileUseCase

/**
 * The step form of the onboarding view model that its subclasses extend
 * (events.dispatch.AdditionalQuestionsViewModel, app.mealplan.HomeViewModel): the steps, the
 * current one, the answers each step sets (the fitness plan's and the meal plan's), and back and next between the steps; the last step's
 * next calls [onComplete].
 *
 * OnboardingViewModel.kt, beside this file, is the screen form of the onboarding view
 * model (screens(), flow(), onOnboardingFinished()), built under that name; the callers
 * of this step form name it OnboardingViewModel too and import it under that name.
 */
abstract class OnboardingStepsViewModel(
    val analytics: Analytics,
) : ViewModel(), KoinComponent, StepViewModel {
    abstract val title: String

    abstract fun getSteps(): List<Any?>

    abstract fun getFooterState(): QuizType

    abstract val currentStepState: MutableStateFlow<out Any?>

    abstract fun onComplete()

    /** Saves the profile answers a subclass completes with (QuizViewModel). */
    val saveProfileUseCase by lazy { SaveProfileUseCase(get()) }

    var includeCardio = false
    val titleState = MutableStateFlow("")
    /** The first day of the last period. */
    val birthDateState = MutableStateFlow<LocalDate?>(null)
    /** The cycle's length in days. */
    val sessionMinutesState = MutableStateFlow(28)
    /** The period's length in days. */
    val weeklyDaysState = MutableStateFlow(3)
    val goalState = MutableStateFlow<Goal?>(null)
    val workoutTypesState = MutableStateFlow<List<RegistrationWorkoutType>>(emptyList())
    val favoriteWorkoutsState = MutableStateFlow<List<RegistrationWorkoutType>>(emptyList())
    val scheduleState = MutableStateFlow<List<DayOfWeek>>(emptyList())
    val activityLevelState = MutableStateFlow<WorkoutFrequency?>(null)
    val experienceState = MutableStateFlow<FitnessInvolvement?>(null)
    /** The meal answers, each with whether its question was skipped (OnboardingClickAction). */
    val mealPreference = MutableStateFlow(MealPreferenceState(false, null))
    val dietaryRestrictions = MutableStateFlow(DietaryRestrictionsState(false, emptyList()))
    val mealsPerDay = MutableStateFlow(MealsPerDayState(false, null))
    /** The user's age in years; none until picked. */
    val ageState = MutableStateFlow<Int?>(null)
    /** Whether the fitness plan comes with a meal plan; none until answered. */
    val addMealPlanState = MutableStateFlow<DietAnswerType?>(null)
    /** The unit system picked for the answers (OnboardingEventHandler). */
    val measurementSystemState = MutableStateFlow(MeasurementSystem.Metric)
    /** The height in centimetres; none until it is picked. */
    @JvmField
    val heightCmState = MutableStateFlow<Float?>(null)

    fun changeUnitSystem(system: MeasurementSystem) { measurementSystemState.value = system }

    /** The current and the target weight in kilograms; none until picked. */
    val weightKgState = MutableStateFlow<Float?>(null)
    val targetWeightKgState = MutableStateFlow<Float?>(null)

    /**
     * A weight picked as whole and tenths in the picked unit system (pounds under imperial), kept in
     * kilograms (ViewModelEventMapper).
     */
    fun applyWeightValue(whole: Int, tenths: Int, area: BodyArea) {
        val value = whole + tenths / 10f
        setWeightKg(if (measurementSystemState.value == MeasurementSystem.Imperial) poundsToKilograms(value) else value, area)
    }

    /** A weight picked as whole and tenths of kilograms, whatever the unit system. */
    fun applyAlternateWeightValue(whole: Int, tenths: Int, area: BodyArea) = setWeightKg(whole + tenths / 10f, area)

    /** A weight in kilograms restored from the saved settings (app.mealplan.MealPlanStatusCollector). */
    fun setWeight(kilograms: Float, area: BodyArea) = setWeightKg(kilograms, area)

    private fun setWeightKg(kilograms: Float, area: BodyArea) {
        when (area) {
            BodyArea.Current -> weightKgState.value = kilograms
            BodyArea.Target -> targetWeightKgState.value = kilograms
        }
    }

    /** The height picked in feet and inches (ViewModelLayoutRef), kept in centimetres. */
    fun setHeightImperial(feet: Int, inches: Int) { heightCmState.value = feetInchesToCentimeters(FeetInches(feet, inches)) }

    // The answers' setters, as the steps' fields hand their values on (ViewModelMethodRef).
    fun onNameChanged(name: String) { titleState.value = name }

    fun updateAge(age: Int) { ageState.value = age }

    fun updateHeightMetric(centimeters: Int) { heightCmState.value = centimeters.toFloat() }

    /** The period's length in days. */
    fun selectPeriodDuration(days: Int) { weeklyDaysState.value = days }

    /** The cycle's length in days. */
    fun selectCycleDuration(days: Int) { sessionMinutesState.value = days }

    /** The first day of the last period. */
    fun selectStartDate(date: LocalDate) { birthDateState.value = date }

    fun selectFitnessDiet(answer: DietAnswerType) { addMealPlanState.value = answer }

    fun selectGoal(goal: Goal) { goalState.value = goal }

    fun selectFitnessInvolved(involvement: FitnessInvolvement) { experienceState.value = involvement }

    fun selectWorkoutFrequency(frequency: WorkoutFrequency) { activityLevelState.value = frequency }

    fun onWorkoutDaySelected(day: DayOfWeek) { scheduleState.update { it.toggled(day) } }

    fun onMainWorkoutSelected(type: RegistrationWorkoutType) { workoutTypesState.update { it.toggled(type) } }

    fun onRestorativeWorkoutSelected(type: RegistrationWorkoutType) { favoriteWorkoutsState.update { it.toggled(type) } }

    /** The plan API's meal style, kept as the meal plan's own (the same entries). */
    fun selectMealPreference(style: mealplan.MealStyle) { mealPreference.update { it.copy(mealStyle = MealStyle.valueOf(style.name)) } }

    fun selectNumberOfMeals(meals: mealplan.MealsPerDay) { mealsPerDay.update { it.copy(mealsPerDay = MealsPerDay.valueOf(meals.name)) } }

    fun onDietaryRestrictionSelected(restriction: DietaryRestriction) { dietaryRestrictions.update { it.copy(selectedRestrictionTypes = it.selectedRestrictionTypes.toggled(restriction)) } }

    private fun <T> List<T>.toggled(item: T): List<T> = if (item in this) this - item else this + item

    /** The steps answered before the current one, the last on top. */
    val navigationHistory = ArrayList<Any?>()

    @Suppress("UNCHECKED_CAST")
    private val step get() = currentStepState as MutableStateFlow<Any?>

    /** The step after the current one, or [onComplete] after the last. */
    fun next() {
        val steps = getSteps()
        val index = steps.indexOf(step.value)
        if (index + 1 in steps.indices) {
            navigationHistory.add(step.value)
            step.value = steps[index + 1]
        } else {
            onComplete()
        }
    }

    /** The continue button's move on: [next]. */
    override fun proceed(context: Context) = next()

    /** Back to the step before; false when there is none, so the caller goes back itself. */
    fun goBack(context: Context): Boolean {
        if (navigationHistory.isEmpty()) return false
        step.value = navigationHistory.removeAt(navigationHistory.lastIndex)
        return true
    }
}
