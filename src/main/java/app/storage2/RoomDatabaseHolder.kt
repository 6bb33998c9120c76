package app.storage2

import androidx.room.RoomDatabase

/**
 * Only holds the database instance; no cleaner method is overridden here.
 */
class RoomDatabaseHolder(
  @JvmField val roomDatabase: RoomDatabase
): DatabaseCleaner
