package app.workoutplan.api

/** What WorkoutPlanMapperImpl is bound to in app.di.ModuleLoader. */
interface WorkoutPlanMapper
