package app.database

/** Room's database, as DefinitionFactory2 looks it up for the phase, insight and meal plan stores. */
typealias RoomDatabase = androidx.room.RoomDatabase
