package app.player

/**
 * The player's taps as its controls hand them on: a tap on the screen, back and forward (the
 * previous and next exercise) and play/pause (ShowControlsAction, PlayerClickCallback).
 */
class PlayerClickListener(
    val onScreenClick: () -> Unit,
    val onBackClick: () -> Unit,
    val onForwardClick: () -> Unit,
    val onPlayPauseClick: () -> Unit,
)
