/*
 * Writes workout rows, and program info rows when a workout belongs to a program, through the
 * injected stores, and reads workouts back by date keys. insertWorkouts is the path that can skip
 * already stored ids; insertWorkoutState and the companion's insertAll only forward to it.
 * saveWorkout and saveWorkouts always write the workout rows first and then, on request, the
 * program info rows keyed by the same ids.
 */
package app.sylalio.dao

import app.sylalio.database.RoomAppDatabase as p0_2
import mappers.toWorkoutDetails
import app.workout6.WorkoutProgramInfoEntity
import app.marker2.CartApi

/**
 * Stores workouts and their program info in the local database.
 */
class PaymentProcessor(
  private val database: p0_2,
  private val roomWorkoutDao: CardStore,
  private val roomTagsDao: ReceiptBuilder,
  private val roomWorkoutProgramInfoDao: PaymentMapper,
  private val roomWorkoutEquipmentDao: PaymentValidator,
) : CartApi {

  val workoutDao: CardStore get() = roomWorkoutDao

  val tagDao: ReceiptBuilder get() = roomTagsDao

  val equipmentDao: PaymentValidator get() = roomWorkoutEquipmentDao

  /**
   * Stores the workouts' rows (their dates, tags and equipment are the callers'); without
   * [overwriteExistingWorkout] a workout already stored keeps its row.
   */
  suspend fun insertWorkouts(workouts: List<app.workout4.WorkoutEntity>, overwriteExistingWorkout: Boolean) {
    // With overwrite, nothing is excluded; otherwise the ids the store reports as already stored
    // are kept out, so for ids 1, 2, 3 with 2 stored, only 1 and 3 are inserted.
    val kept = if (overwriteExistingWorkout) emptySet() else roomWorkoutDao.queryStoredIds(workouts.map { it.id }).toSet()
    roomWorkoutDao.insert(workouts.filter { it.id !in kept }.map { it.toWorkoutDetails() })
  }

  /**
   * Wraps the single workout in a one-element list, so it follows the same skip rule.
   */
  suspend fun insertWorkoutState(workout: app.workout4.WorkoutEntity, overwriteExistingWorkout: Boolean) =
    insertWorkouts(listOf(workout), overwriteExistingWorkout)

  companion object {
    suspend fun insertAll(processor: PaymentProcessor, workouts: List<app.workout4.WorkoutEntity>, overwrite: Boolean) =
      processor.insertWorkouts(workouts, overwrite)
  }

  override suspend fun saveWorkout(workout: app.workout4.WorkoutEntity, isProgramWorkout: Boolean) {
    roomWorkoutDao.insert(workout.toWorkoutDetails())
    if (isProgramWorkout) {
      // The program info row reuses the workout's id, which links it to the row just written.
      roomWorkoutProgramInfoDao.insert(
        WorkoutProgramInfoEntity(id = workout.id, progressiveOverloadId = workout.progressiveOverloadId, progressiveOverloadName = workout.progressiveOverloadName)
      )
    }
  }

  override suspend fun saveWorkouts(workouts: List<app.workout4.WorkoutEntity>, isProgramWorkout: Boolean) {
    roomWorkoutDao.insert(workouts.map { it.toWorkoutDetails() })
    if (isProgramWorkout) {
      // One program info row per workout, in list order.
      roomWorkoutProgramInfoDao.insert(workouts.map { WorkoutProgramInfoEntity(id = it.id, progressiveOverloadId = it.progressiveOverloadId, progressiveOverloadName = it.progressiveOverloadName) })
    }
  }


  override suspend fun getWorkoutsByDates(dateKeys: ArrayList<String>): List<app.workout4.WorkoutEntity> {
    return roomWorkoutDao.queryWorkoutsByDate(dateKeys)
      .map {
        // Each row the date query returns becomes one entity, so the result has one entry per
        // returned row.
        it.toWorkoutForDate()
      }
  }
}
