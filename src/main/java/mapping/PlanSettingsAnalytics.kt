package mapping

import analytics.workoutTypesValue
import app.analytics.mapping.toAnalyticsFitnessGoal
import app.analytics.mapping.toAnalyticsFitnessLevel
import app.analytics.mapping.toAnalyticsTrainingDay
import app.analytics.mapping.toAnalyticsWorkoutFocus
import app.workout5.FitnessLevel
import app.workout5.TrainingDay
import goals.FitnessGoal
import workoutfocus.WorkoutFocus

// The plan settings' values as app.profile.tracking.LoadAndReportPlan reports them, in the forms the
// profile's other settings events send (app.analytics.mapping, analytics.workoutTypesValue).

/** A training day (a day of the week, as the profile's lists hold it untyped). */
fun Any?.toAnalyticsDay(): String = (this as TrainingDay).toAnalyticsTrainingDay()

fun FitnessLevel.toAnalyticsLevel(): String = toAnalyticsFitnessLevel()

fun FitnessGoal.toAnalyticsGoal(): String = toAnalyticsFitnessGoal()

/** A plan type, by its focus. */
fun WorkoutFocus.toAnalyticsPlan(): String = toAnalyticsWorkoutFocus()

/** Focus workout types (the profile's plan type models or the chosen plans), joined as one value. */
fun List<*>.toAnalyticsWorkoutTypes(): String = workoutTypesValue(this)
