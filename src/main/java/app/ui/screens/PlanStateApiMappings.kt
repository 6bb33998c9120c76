package app.ui.screens

import app.registration.settings.BelreBexGoalEnum
import app.registration.settings.BelreBexTypeEnum
import app.registration.settings.WorkoutFrequencyEnum
import app.registration.settings.WorkoutTypeEnum
import app.units.MeasurementSystemEnum
import fitness.FitnessPlanType
import hq.Goal
import hq.RegistrationWorkoutType
import hq.WorkoutFrequency
import preferences.MeasurementSystem

/**
 * The registration answers of a plan state's missing data (app.plan.repository.PlanRepository) as the app's
 * registration settings: the API's constants (LOSE_WEIGHT) are the app's values (LoseWeight).
 */

/** The app's constant that [value] names in upper snake case, or null where the app has none. */
private inline fun <reified T : Enum<T>> fromApiName(value: Enum<*>): T? =
    enumValues<T>().firstOrNull { it.name.replace(Regex("(?<=[a-z])(?=[A-Z])"), "_").uppercase() == value.name }

/** A goal the app doesn't know gives none. */
fun toGoal(goal: BelreBexGoalEnum): Goal? = fromApiName<Goal>(goal)

/** A workout type the app doesn't know is Unknown. */
fun toWorkoutType(type: WorkoutTypeEnum): RegistrationWorkoutType =
    fromApiName<RegistrationWorkoutType>(type) ?: RegistrationWorkoutType.Unknown

/** The plan type of that key; one the app doesn't know gives none. */
fun toBelreBexType(type: BelreBexTypeEnum): FitnessPlanType? = FitnessPlanType.entries.firstOrNull { it.key == type.name }

fun toMeasurementSystem(system: MeasurementSystemEnum): MeasurementSystem = when (system) {
    MeasurementSystemEnum.METRIC -> MeasurementSystem.Metric
    MeasurementSystemEnum.IMPERIAL -> MeasurementSystem.Imperial
}

fun WorkoutFrequencyEnum.toWorkoutFrequency(): WorkoutFrequency = when (this) {
    WorkoutFrequencyEnum.DAILY -> WorkoutFrequency.Daily
    WorkoutFrequencyEnum.PER_WEEK_3_4 -> WorkoutFrequency.PerWeekThreeFour
    WorkoutFrequencyEnum.PER_WEEK_1_2 -> WorkoutFrequency.PerWeekOneTwo
    WorkoutFrequencyEnum.ONES_FEW_WEEKS -> WorkoutFrequency.OnesFewWeeks
    WorkoutFrequencyEnum.NEVER -> WorkoutFrequency.Never
}
