package app.ratereview

/*
 * The review use cases' dependencies under the names their constructors give them; app.di builds
 * each from the class named here.
 */
typealias GetLaunchCountForReviewUseCase = ReviewPromptDismiss
typealias IsRateUsEnabledUseCase = RateUsEnabledFlag
typealias GetRateUsPopupTypeUseCase = RateUsTypeResolver
typealias IsCustomRateUsSecondLaunchEnabled = ReviewEventLogger
typealias GetQuizCountForReviewUseCase = ReviewPromptShow
typealias IsCustomRateUsQuizEnabled = ReviewRequestTracker
typealias GetCompletedWorkoutsCountForReviewUseCase = ReviewStateUseCase
typealias IsCustomRateUsWorkoutEnabled = ReviewStateStore
