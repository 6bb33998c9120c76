package app.workoutplan.data

/** What WorkoutPlanRepositoryImpl is bound to in app.di.ModuleLoader. */
interface WorkoutPlanRepository
