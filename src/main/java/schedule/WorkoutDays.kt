package schedule

import java.time.DayOfWeek
import workout.WorkoutDay

/** The workout day of this day of the week (both run Monday to Sunday). */
fun DayOfWeek.toWorkoutDay(): WorkoutDay = WorkoutDay.entries[ordinal]
