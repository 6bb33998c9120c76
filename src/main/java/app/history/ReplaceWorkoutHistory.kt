/*
 * Replaces stored workout history for a date range by deleting that range's rows and then
 * inserting the given items.
 */
package app.history

import app.workout7.WorkoutHistoryEntity
import app.workout.history.RoomWorkoutHistoryEntity as CategoryDto

internal class ReplaceWorkoutHistory(private val dao: WorkoutHistoryRepositoryImpl) {
    suspend operator fun invoke(startDate: String, endDate: String, items: List<WorkoutHistoryEntity>) {
        // The delete runs first, so new items dated inside the range survive it.
        dao.roomDao.replaceHistory(startDate, endDate)

        dao.roomDao.replaceHistory(items.map { CategoryDto(id = 0, date = it.date, workoutId = it.workoutId) })
    }
}
