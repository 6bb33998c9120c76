package app.dialog

/**
 * The step the rate-workout sheet shows (app.player.ComposeContentLambda's case 2, AnimatedContent over it): the
 * stars, then a comment on the chosen [Comment.rate], then the thanks.
 */
sealed interface DialogState {
    object Rating : DialogState

    data class Comment(val rate: Int) : DialogState

    object Thanks : DialogState
}
