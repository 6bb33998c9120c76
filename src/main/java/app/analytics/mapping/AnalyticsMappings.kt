package app.analytics.mapping

import app.focus.WorkoutFocus
import app.goal.FitnessGoal
import app.workout5.FitnessLevel
import app.workout5.TrainingDay
import formatting.ListFormatter
import hq.Goal

/** The profile settings' values as their analytics events send them (app.purchase.TrackingLambda's kinds 1 and 3 to 6). */
fun FitnessLevel.toAnalyticsFitnessLevel(): String = ListFormatter.format(this)

fun TrainingDay.toAnalyticsTrainingDay(): String = name.lowercase()

fun FitnessGoal.toAnalyticsFitnessGoal(): String = id.lowercase()

fun WorkoutFocus.toAnalyticsWorkoutFocus(): String = id.lowercase()

/** An onboarding goal in camel case, as the paywall's goal parameter sends it ("loseWeight"). */
fun Goal.toAnalyticsGoal(): String = name.replaceFirstChar(Char::lowercase)
