/*
 * Saves a batch of workouts, then replaces their history rows for a date range. updateWorkout
 * casts its injected sources to concrete implementations and builds one history entity per workout
 * from its stored date and id. It then runs the replacement inside a database transaction on the
 * history DAO's database.
 */
package app.flow.collect2

import app.history.ReplaceWorkoutHistory
import app.history.WorkoutHistoryRepositoryImpl
import app.sync.WorkoutSync
import app.workout5.Workout
import app.flow4.WorkoutRepositoryImpl
import app.workout7.WorkoutHistoryEntity
import conversions.DateConversions
import database.TransactionHelpers
import kotlinx.datetime.LocalDate as CalendarDate
import storage.DaoHolder
import storage.OrderLocal
import app.workouts.FeedApi
import app.history.RoomWorkoutHistoryDao

class WorkoutSyncRepository(
    private val localDataSource: OrderLocal,
    private val workoutRepository: FeedApi
) : WorkoutSync {
    override suspend fun updateWorkout(startDate: CalendarDate, endDate: CalendarDate, workouts: ArrayList<Workout>) {
        val workoutRepo = workoutRepository as WorkoutRepositoryImpl
        // Workouts are saved before and outside the transaction, so a failed history replacement
        // leaves them saved.
        workoutRepo.saveWorkoutBatch(workouts, false)

        val newHistories = workouts.map { WorkoutHistoryEntity(DateConversions.toStoredDate(it.date), it.id) }

        val daoHolder = localDataSource as DaoHolder
        val historyRepo = daoHolder.dao as WorkoutHistoryRepositoryImpl
        val replaceHistory = suspend {
            ReplaceWorkoutHistory(historyRepo)(
                startDate.toString(),
                endDate.toString(),
                newHistories,
            )
        }
        TransactionHelpers.inTransaction((historyRepo.roomDao as RoomWorkoutHistoryDao).__db, replaceHistory)
    }
}
