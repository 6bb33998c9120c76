package app.sylalio.database

import androidx.room.RoomDatabase

/**
 * The app's Room database ("sylalio"), version 23. Room.databaseBuilder finds its generated
 * RoomAppDatabase_Impl beside it by name.
 */
abstract class RoomAppDatabase : RoomDatabase()
