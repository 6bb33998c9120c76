package workout

/**
 * The player's next-segment button past the last segment (app.player.CountdownAction): the video
 * has nothing left to play, so it ends as the video's end does, on the view model's events.
 */
typealias LastSegmentCompletion = app.workout.EmitUnitCoroutine
