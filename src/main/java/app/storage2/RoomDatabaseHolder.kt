package app.storage2

import androidx.room.RoomDatabase

/**
 * The database cleaner over the Room database it holds.
 */
class RoomDatabaseHolder(
  @JvmField val roomDatabase: RoomDatabase
): DatabaseCleaner {
  override fun clearAll() {
    roomDatabase.clearAllTables()
  }
}
