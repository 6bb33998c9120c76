package app.onboarding2

/**
 * The plan page's navigate-to-workout callback (LazyItemContent, LazyIndexedContent: the flag, the workout and its
 * open source, as the view model's openWorkout takes them; the plan page hands ActionLambda's variant 1).
 */
typealias GetRateUsPopupTypeUseCase = lambda.TriFunction
