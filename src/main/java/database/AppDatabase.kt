package database

/** The app's Room database (app.sylalio.database.RoomAppDatabase), as app.di's FactoryDefinition looks it up. */
typealias AppDatabase = app.sylalio.database.RoomAppDatabase
