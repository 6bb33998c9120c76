package app.storage2

import database.RoomDatabase

/**
 * Only holds the database instance; no cleaner method is overridden here.
 */
class RoomDatabaseHolder(
  val roomDatabase: RoomDatabase
): DatabaseCleaner
