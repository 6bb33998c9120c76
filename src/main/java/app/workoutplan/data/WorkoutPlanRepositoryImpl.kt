package app.workoutplan.data

import app.workoutplan.data.WorkoutPlanRepository

/** The WorkoutPlanRepository that app.di.ModuleLoader's EngagementDefinitions(15) builds. */
class WorkoutPlanRepositoryImpl : WorkoutPlanRepository
