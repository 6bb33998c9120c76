package app.history.api

/** What WorkoutHistoryMapperImpl is bound to in app.di.ModuleLoader. */
interface WorkoutHistoryMapper
