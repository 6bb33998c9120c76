package ratereview

/**
 * The completed workouts' count for a review (app.ratereview.GetCompletedWorkoutsCountForReviewUseCase),
 * which app.ratereview.WorkoutReviewPromptUseCase reads first, as app.di's FactoryDefinition looks it up.
 */
typealias ReviewRepository = app.ratereview.GetCompletedWorkoutsCountForReviewUseCase
