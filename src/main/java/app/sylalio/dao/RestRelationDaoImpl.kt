/*
 * Writes date-to-rest relation rows and tag rows through one insert adapter, each list inside its
 * own write transaction via performSuspending. It also deletes tag rows for given workout ids
 * through deleteForWorkouts, passing the workout_tag table name.
 */
package app.sylalio.dao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import app.workout6.WorkoutTag
import app.sylalio.database.RoomAppDatabase_Impl
import continuation.RoomEntityInsertAdapter
import app.workout6.ActiveRestWithDate

public class RestRelationDaoImpl(
  __db: RoomAppDatabase_Impl,
) : RestRelationDao, ReceiptBuilder {
  public val __db: RoomDatabase

  public val __insertionAdapterOfDateActiveRestRelationEntity: RoomEntityInsertAdapter

  init {
    this.__db = __db
    this.__insertionAdapterOfDateActiveRestRelationEntity = RoomEntityInsertAdapter(18)
  }

  public override suspend fun insert(relations: List<ActiveRestWithDate>) {
    // The whole list is inserted in one transaction, so a failure part-way leaves none of it
    // stored.
    performSuspending(__db, false, true) { __insertionAdapterOfDateActiveRestRelationEntity.insert(it, relations) }
  }

  public val database: RoomDatabase get() = __db

  public override suspend fun deleteTagsForWorkouts(workoutIds: List<String>) {
    deleteForWorkouts(__db, "workout_tag", workoutIds)
  }

  public override suspend fun insertRelations(tags: List<WorkoutTag>) {
    performSuspending(__db, false, true) { __insertionAdapterOfDateActiveRestRelationEntity.insert(it, tags) }
  }

  public companion object
}
