package extensions

import java.time.DayOfWeek
import java.time.Year
import kotlinx.datetime.LocalDate
import workout.WorkoutDay
import schedule.toWorkoutDay

/** Whether the date's year has a 29 February. */
fun LocalDate.isLeapYear(): Boolean = Year.isLeap(year.toLong())

/**
 * The week from this first day, as the app's own days of the week in order (the calendar's header row,
 * app.ui3.ListLambda, reads it as a list).
 */
fun DayOfWeek.toDomain(): List<WorkoutDay> = List(7) { plus(it.toLong()).toWorkoutDay() }
