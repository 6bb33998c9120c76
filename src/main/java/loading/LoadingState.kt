package loading

/** The paywall's loading status as the all-plans screen and the meal plan paywall read it: idle, loading or failed (app.callbacks2). */
typealias LoadingState = app.callbacks2.StatusState
