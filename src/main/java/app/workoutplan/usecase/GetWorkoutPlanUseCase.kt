package app.workoutplan.usecase

/** What GetWorkoutPlanUseCaseImpl is bound to in app.di.ModuleLoader. */
interface GetWorkoutPlanUseCase
