package app.history

import app.workout.history.RoomWorkoutHistoryEntity

/**
 * The workout_history table's DAO: what RoomWorkoutHistoryDao implements and ReplaceWorkoutHistory
 * calls through WorkoutHistoryRepositoryImpl.roomDao.
 */
interface WorkoutHistoryDao {
    /** Inserts the rows (replacing any with the same id) in one write transaction. */
    suspend fun replaceHistory(histories: List<RoomWorkoutHistoryEntity>)

    /** Deletes the rows whose date lies in [startDate, endDate], both bounds included. */
    fun replaceHistory(startDate: String, endDate: String)
}
