package app.database

/** The app's Room database. */
typealias LocalDatabase = androidx.room.RoomDatabase
