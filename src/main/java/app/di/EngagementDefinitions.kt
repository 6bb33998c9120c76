/*
 * Koin definition factory for review prompt, workout plan, app config, user, history, ObvaBex and
 * BelreBex objects: the constructor's index picks the branch, and invoke builds that object from
 * the resolving scope. The review prompt use cases and the plan syncer are the widest, each
 * pulling six dependencies.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// ModuleLoader's engagement (review prompts, history, workout plan) definitions: index selects the dependency built, as ModuleLoader registers
// them (0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29).
class EngagementDefinitions(
    val index: Int
) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Each branch pulls its constructor arguments from the given scope on every call; the
     * parameters holder is never read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        // Indexes 0 to 28 each match one branch; every other value falls to
        // BelreBexRepositoryImpl.
        return when (index) {
            // The six scope.get() calls resolve in argument order, each by its parameter's type;
            // the first missing definition makes Koin throw, and nothing is built.
            0 -> app.ratereview.LaunchReviewPromptUseCase(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            1 -> app.ratereview.ReviewStateUseCase(scope.get())
            2 -> app.ratereview.SetLaunchForReviewUseCase(scope.get())
            3 -> app.ratereview.SetQuizForReviewUseCase(scope.get())
            4 -> app.ratereview.SetWorkoutCompleteForReviewUseCase(scope.get())
            5 -> app.ratereview.QuizReviewPromptUseCase(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            6 -> app.ratereview.ReviewPromptDismiss(scope.get())
            7 -> app.ratereview.ReviewPromptShow(scope.get())
            // Like the history repository at index 22, the rate-us type resolver takes two scoped
            // dependencies.
            8 -> app.ratereview.RateUsTypeResolver(scope.get(), scope.get())
            9 -> app.ratereview.ReviewRatingThresholdCheck(scope.get())
            10 -> app.ratereview.ReviewRequestTracker(scope.get())
            11 -> app.ratereview.ReviewEventLogger(scope.get())
            12 -> app.ratereview.ReviewStateStore(scope.get())
            13 -> app.ratereview.RateUsEnabledFlag(scope.get())
            14 -> app.ratereview.WorkoutReviewPromptUseCase(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            // From index 15 on, most branches build plan, config, user and history types with no
            // scope lookups.
            15 -> app.workoutplan.data.WorkoutPlanRepositoryImpl()
            16 -> app.workoutplan.usecase.GetWorkoutPlanUseCaseImpl()
            17 -> app.workoutplan.mapper.WorkoutPlanMapperImpl()
            18 -> app.appconfig.data.AppConfigRepositoryImpl()
            19 -> app.user.data.UserRepositoryImpl()
            20 -> app.user.session.UserSessionManagerImpl()
            21 -> app.user.mapper.UserMapperImpl()
            22 -> app.history.WorkoutHistoryRepositoryImpl(scope.get(), scope.get())
            23 -> app.history.usecase.GetWorkoutHistoryUseCaseImpl()
            24 -> app.history.mapper.WorkoutHistoryMapperImpl()
            25 -> app.obvabex.data.ObvaBexRepositoryImpl()
            26 -> app.obvabex.data.ObvaBexStateRepositoryImpl()
            27 -> app.obvabex.usecase.SyncPlanUseCaseImpl()
            // The plan syncer repeats the review use cases' six-lookup shape; a missing definition
            // for any of its parameter types stops its construction.
            28 -> app.obvabex.worker.WorkoutPlanSyncerImpl(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            else -> app.belrebex.data.BelreBexRepositoryImpl()
        }
    }
}
