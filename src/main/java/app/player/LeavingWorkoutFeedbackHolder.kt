package app.player

/**
 * The leaving-workout feedback as its callers name it, one holder over the file's own choices.
 */
object LeavingWorkoutFeedback {
    /** The choices in display order, the same list the feedback sheet shows. */
    val feedbackOptions get() = app.player.feedbackOptions
}
