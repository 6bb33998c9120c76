package app.workouts

import app.workout5.ActiveRest
import app.workout5.Workout
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.LocalDate

/**
 * The workout store (app.flow4.WorkoutRepositoryImpl): the plan's phases hand it their workouts and
 * active rests (ReplacePhasesAction), the 4Q diagram's sync its workouts done and today's workout
 * (app.obvabex.WorkoutPlanSyncer, app.flow.collect2.WorkoutSyncRepository).
 */
interface FeedApi {
    suspend fun saveWorkout(workout: Workout, qualityIgnored: Boolean = false)

    suspend fun saveWorkouts(workouts: List<Workout>, qualityIgnored: Boolean)

    suspend fun saveWorkoutBatch(workouts: List<Workout>, isBatchMode: Boolean)

    suspend fun saveActiveRests(activeRests: List<ActiveRest>)

    suspend fun loadProgramInfos(dates: List<LocalDate>): List<Workout>

    suspend fun loadProgramsWithQuality(dates: List<LocalDate>): List<Workout>

    fun observeWorkoutForDate(date: LocalDate): Flow<Workout?>
}
