package app.history.mapper

import app.history.api.WorkoutHistoryMapper

/** The WorkoutHistoryMapper that app.di.ModuleLoader's EngagementDefinitions(24) builds. */
class WorkoutHistoryMapperImpl : WorkoutHistoryMapper
