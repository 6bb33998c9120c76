package app.history.domain

/** What app.di.ModuleLoader binds the workout history repository to: app.history's implementation, the one there is. */
internal typealias WorkoutHistoryRepository = app.history.WorkoutHistoryRepositoryImpl
