package quality.points

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.cache.points.RoomPlanQualityPointsEntity as PlanQualityPointsEntity
import app.cache.points.RoomTodayQualityPointsEntity as TodayQualityPointsEntity
import app.cache.points.RoomWorkoutQualityPointsEntity as WorkoutQualityPointsEntity

/**
 * Data Access Object for quality points data.
 * 
 * This DAO provides methods to query and insert body quality points:
 * - PlanQualityPointsEntity: points of a plan
 * - WorkoutQualityPointsEntity: points of a workout
 * - TodayQualityPointsEntity: today's points
 */
@Dao
interface QualityPointsDao {

    // region: Plan quality points

    /**
     * Find plan quality points for the given plan start date.
     */
    @Query("SELECT * FROM plan_body_quality_points WHERE plan_start_date=:planStartDate LIMIT 1")
    suspend fun findPlanQualityPoints(planStartDate: String): PlanQualityPointsEntity?

    /**
     * Insert plan quality points.
     * Uses REPLACE strategy to overwrite on plan_start_date conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPlanQualityPoints(qualityPoints: PlanQualityPointsEntity) : Long
    //endregion

    // region: Workout quality points

    /**
     * Find quality points of the given workouts.
     */
    @Query("SELECT * FROM workout_body_quality_points WHERE workout_id IN (:workoutIds)")
    suspend fun findWorkoutQualityPoints(workoutIds: List<String>): List<WorkoutQualityPointsEntity>

    /**
     * Removes every workout row regardless of workout_id; callers must re-insert the full set in
     * the same transaction.
     */
    @Query("DELETE FROM workout_body_quality_points")
    suspend fun deleteWorkoutQualityPoints()

    /**
     * insert workout quality points.
     * Uses REPLACE strategy to overwrite on workout_id conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWorkoutQualityPoints(workoutQualityPoints: List<WorkoutQualityPointsEntity>)
    // endregion

    // region: Today's quality points

    @Query("DELETE FROM today_quality_points")
    suspend fun deleteTodayQualityPoints()

    /**
     * Insert today's quality points.
     * Uses REPLACE strategy to overwrite on primary key conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTodayQualityPoints(qualityPoints: TodayQualityPointsEntity)
    //endregion
}
