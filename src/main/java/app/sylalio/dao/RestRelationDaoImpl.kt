package app.sylalio.dao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import app.sylalio.database.RoomAppDatabase_Impl
import continuation.RoomEntityInsertAdapter
import app.workout6.ActiveRestWithDate

public class RestRelationDaoImpl(
  __db: RoomAppDatabase_Impl,
) : RestRelationDao {
  public val __db: RoomDatabase

  public val __insertionAdapterOfDateActiveRestRelationEntity: RoomEntityInsertAdapter

  init {
    this.__db = __db
    this.__insertionAdapterOfDateActiveRestRelationEntity = RoomEntityInsertAdapter(18)
  }

  public override suspend fun insert(relations: List<ActiveRestWithDate>) {
    // Runs as a write transaction, unlike the read-only query path.
    performSuspending(__db, false, true) { __insertionAdapterOfDateActiveRestRelationEntity.insert(it, relations) }
  }

  public companion object
}
