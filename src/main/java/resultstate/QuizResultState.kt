package resultstate

import cycle.WorkoutPhase
import hq.Goal
import hq.RegistrationWorkoutType
import java.time.DayOfWeek

/** What the quiz result screen shows: the goal, the cycle's phase and the chosen workouts and days. */
data class QuizResultState(
    val goal: Goal,
    val phase: WorkoutPhase,
    val cycleLength: Int,
    val workoutTypes: List<RegistrationWorkoutType>,
    val activeDays: List<DayOfWeek>,
)
