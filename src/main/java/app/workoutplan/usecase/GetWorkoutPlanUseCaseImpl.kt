package app.workoutplan.usecase

import app.workoutplan.usecase.GetWorkoutPlanUseCase

/** The GetWorkoutPlanUseCase that app.di.ModuleLoader's EngagementDefinitions(16) builds. */
class GetWorkoutPlanUseCaseImpl : GetWorkoutPlanUseCase
