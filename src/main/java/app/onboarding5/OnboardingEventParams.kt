package app.onboarding5

import java.time.DayOfWeek
import kotlin.coroutines.Continuation
import mappers.workoutTypeAnalyticsValue
import mappers.workoutsAnalyticsValue
import profile.WorkoutType

/**
 * Fills a screen event with the [source] and the screen's answer read from the view model: kind 0
 * the workout days, 1 the sleep hours, 2 the height, 3 the weight, 4 the goal weight, 5 the
 * selected workouts, 6 the preferred workout types, 7 the workout duration.
 */
class ScreenEventParams(
    private val viewModel: OnboardingViewModel,
    private val source: String,
    private val kind: Int,
) : (MutableMap<String, Any?>, Any?) -> Unit {
    override fun invoke(map: MutableMap<String, Any?>, event: Any?) {
        map["source"] = source
        map["value"] = when (kind) {
            0 -> viewModel._weeklyDaysFlow.value
            1 -> viewModel.sleepHoursFlow.value
            2 -> viewModel.heightCmFlow.value
            3 -> viewModel.currentWeightKgFlow.value
            4 -> viewModel.goalWeightKgFlow.value
            5 -> if (viewModel.selectedWorkoutsFlow.value.skipped) "skipped" else workoutsAnalyticsValue(viewModel.selectedWorkoutsFlow.value.workouts)
            6 -> viewModel.workoutExperienceFlow.value.selectedWorkoutTypes.map { workoutTypeAnalyticsValue(it) }
            else -> viewModel.workDaysFlow.value
        }
    }
}

/**
 * Fills a multiple-choice screen's event with the [source] and the answers picked: kind 0 the
 * sports and 2 the workout types (workout types), kind 1 the schedule's days (days of the week).
 */
class ListEventParams(
    private val kind: Int,
    private val source: String,
    private val values: List<Any?>,
) : (MutableMap<String, Any?>, Any?) -> Unit {
    override fun invoke(map: MutableMap<String, Any?>, event: Any?) {
        map["source"] = source
        map["value"] = values.map {
            when (it) {
                is WorkoutType -> workoutTypeAnalyticsValue(it)
                is DayOfWeek -> it.name.lowercase()
                else -> it.toString()
            }
        }
    }
}

/** Fills the profile screen's event (kind 0) with whether a name was given. */
class ViewModelEventParams(
    private val viewModel: OnboardingViewModel,
    private val kind: Int,
) : (MutableMap<String, Any?>, Any?) -> Unit {
    override fun invoke(map: MutableMap<String, Any?>, event: Any?) {
        map["nameEntered"] = viewModel.name.value.isNotBlank()
    }
}

/**
 * Combines two measures into one (OnboardingViewModel's progress flows): kind 0 the BMI of a height
 * in centimetres and a weight in kilograms, kind 1 the same for the goal weight, kind 2 the goal
 * weight's difference from the current weight in percent of the current one (a Float for kinds 0
 * and 1, an Int for kind 2).
 */
class MeasurePairTypeArgs(
    private val kind: Int,
    private val continuation: Continuation<Any?>?,
) : suspend (Float, Float) -> Any {
    override suspend fun invoke(first: Float, second: Float): Any = when (kind) {
        0, 1 -> second / ((first / 100f) * (first / 100f))
        else -> ((second - first) / first * 100f).toInt()
    }
}

/** The goal BMI and the goal weight's difference mapped to a target weight state: WeightCategoryCalculator. */
typealias ProgressCombiner = WeightCategoryCalculator
