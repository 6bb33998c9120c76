package extensions

import java.time.DayOfWeek
import java.time.Year
import kotlinx.datetime.LocalDate
import workout.WorkoutDay
import schedule.toWorkoutDay

/** Whether the date's year has a 29 February. */
fun LocalDate.isLeapYear(): Boolean = Year.isLeap(year.toLong())

/** The week's first day as the app's own day of the week. */
fun DayOfWeek.toDomain(): WorkoutDay = toWorkoutDay()
