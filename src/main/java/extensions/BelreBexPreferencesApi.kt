/*
 * Maps the registration's goal, plan type and workout type, and a day of the week, to the API's
 * enum constants.
 */
package extensions

import app.registration.settings.BelreBexGoalEnum
import app.registration.settings.BelreBexTypeEnum
import app.registration.settings.WorkoutTypeEnum
import app.schedule.WorkoutDayEnum
import converters.toApiConstant
import fitness.FitnessPlanType
import hq.Goal
import hq.RegistrationWorkoutType
import java.time.DayOfWeek

fun Goal.toApi(): BelreBexGoalEnum = toApiConstant()

fun FitnessPlanType.toApi(): BelreBexTypeEnum = toApiConstant()

fun RegistrationWorkoutType.toApi(): WorkoutTypeEnum = toApiConstant()

/**
 * The day matches by name, so valueOf throws if WorkoutDayEnum has no constant spelled the same.
 */
fun DayOfWeek.toApi(): WorkoutDayEnum = WorkoutDayEnum.valueOf(name)
