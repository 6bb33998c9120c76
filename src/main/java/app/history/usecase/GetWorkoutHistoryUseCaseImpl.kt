package app.history.usecase

import app.history.usecase.GetWorkoutHistoryUseCase

/** The GetWorkoutHistoryUseCase that app.di.ModuleLoader's EngagementDefinitions(23) builds. */
class GetWorkoutHistoryUseCaseImpl : GetWorkoutHistoryUseCase
