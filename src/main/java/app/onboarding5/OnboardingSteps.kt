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
import kotlinx.datetime.LocalDate
import quiz.QuizType

/**
 * The step form of the onboarding view model that its subclasses extend
 * (events.dispatch.AdditionalQuestionsViewModel, app.mealplan.HomeViewModel): the steps, the
 * current one, the answers each step sets (the fitness plan's and the meal plan's), and back and next between the steps; the last step's
 * next calls [onComplete].
 *
 * OnboardingViewModel.kt, beside this file, is the same class in its screen form (screens(),
 * flow(), onOnboardingFinished()): no subclass implements that form and its own screen set stands
 * nowhere, so it stays out of the build and this copy is built (the README says so).
 */
abstract class OnboardingViewModel(
    val analytics: Analytics,
) : ViewModel() {
    abstract val title: String

    abstract fun getSteps(): List<Any?>

    abstract fun getFooterState(): QuizType

    abstract val currentStepState: MutableStateFlow<out Any?>

    abstract fun onComplete()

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
    val mealPreference = MutableStateFlow<MealStyle?>(null)
    val dietaryRestrictions = MutableStateFlow<List<DietaryRestriction>>(emptyList())
    val mealsPerDay = MutableStateFlow<MealsPerDay?>(null)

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

    /** Back to the step before; false when there is none, so the caller goes back itself. */
    fun goBack(context: Context): Boolean {
        if (navigationHistory.isEmpty()) return false
        step.value = navigationHistory.removeAt(navigationHistory.lastIndex)
        return true
    }
}
