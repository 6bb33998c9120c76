package playerscreen

/** The workout player screen's view model (detailui.VideoPlayerScreen): app.workout's. */
typealias PlayerViewModel = app.workout.WorkoutPlayViewModel
