package app.player

/**
 * The player's callbacks as PlayerScreenContent builds them, from its click lambdas whose results are not Unit
 * (app.ui3.ActionCallbackLambda, app.navigation.CallbackAction, app.events.DispatchLambda): each is run and its result
 * dropped.
 */
fun PlayerControlsCallbacks(
    onInfoClick: () -> Any?,
    onCloseClick: () -> Any?,
    onPlayClick: () -> Any?,
    onPauseClick: () -> Any?,
    onPrevClick: () -> Any?,
    onNextClick: () -> Any?,
    onFullScreenClick: () -> Any?,
    onMusicClick: (Any?) -> Any?,
    onShowHideOverlayClick: () -> Any?,
): PlayerControlsCallbacks = PlayerControlsCallbacks(
    { onInfoClick() },
    { onCloseClick() },
    { onPlayClick() },
    { onPauseClick() },
    { onPrevClick() },
    { onNextClick() },
    { onFullScreenClick() },
    { onMusicClick(it) },
    { onShowHideOverlayClick() },
)
