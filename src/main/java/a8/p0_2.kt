package a8

/** The app's own Room database, under the short name the compiled Koin definitions of app.di give it. */
typealias p0_2 = app.sylalio.database.RoomAppDatabase
