package app.history.usecase

/** What GetWorkoutHistoryUseCaseImpl is bound to in app.di.ModuleLoader. */
interface GetWorkoutHistoryUseCase
