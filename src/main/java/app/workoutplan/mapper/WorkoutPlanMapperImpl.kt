package app.workoutplan.mapper

import app.workoutplan.api.WorkoutPlanMapper

/** The WorkoutPlanMapper that app.di.ModuleLoader's EngagementDefinitions(17) builds. */
class WorkoutPlanMapperImpl : WorkoutPlanMapper
