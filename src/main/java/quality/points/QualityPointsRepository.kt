package quality.points

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import quality.domain.RoomRepository
import quality.mappers.toDomain
import quality.mappers.toEntity
import quality.model.SessionQualityPointsEntity
import quality.model.TodayQualityPoints

/**
 * Writes that delete and then insert run inside one Room transaction, so readers never see an
 * empty table between the two steps.
 */
class QualityPointsRepository(
    private val database: RoomDatabase,
    private val roomDao: QualityPointsDao
) : RoomRepository {

    /**
     * Get plan body quality points for the given plan start date.
     */
    suspend fun findPlanQualityPoints(planStartDate: String) =
        roomDao.findPlanQualityPoints(planStartDate)?.toDomain()

    /**
     * Get body quality points of the given workouts.
     * @param workoutIds IDs of the workouts to look up.
     */
    suspend fun findWorkoutQualityPoints(workoutIds: List<String>) =
        roomDao.findWorkoutQualityPoints(workoutIds).map { it.toDomain() }

    /**
     * Replace today's quality points: deletes the stored row, then inserts the new one, in one transaction.
     */
    suspend fun replaceTodayQualityPoints(todayQualityPoints: TodayQualityPoints) {
        // If the insert fails, the transaction rolls back and the previous row stays.
        database.withTransaction {
            // The table is cleared first, so it holds only the new row afterwards, whatever its
            // primary key is.
            roomDao.deleteTodayQualityPoints()
            roomDao.insertTodayQualityPoints(todayQualityPoints.toEntity())
        }
    }

    /**
     * Replace all workout quality points: deletes the stored rows, then inserts the new ones, in one transaction.
     */
    suspend fun replaceWorkoutQualityPoints(points: List<SessionQualityPointsEntity>) {
        // The delete and insert commit together or not at all.
        database.withTransaction {
            // A full delete drops rows for workouts absent from the new list; REPLACE alone would
            // keep them. An empty list leaves the table empty.
            roomDao.deleteWorkoutQualityPoints()
            roomDao.insertWorkoutQualityPoints(points.map { it.toEntity() })
        }
    }
}
