package app.onboarding5

import java.time.DayOfWeek

/** The training days the quiz's schedule question holds (QuizViewModel.workoutDays). */
data class WorkoutDaysState(val days: List<DayOfWeek>)
