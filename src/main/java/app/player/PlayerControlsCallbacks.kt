/*
 * Bundles the player controls' click callbacks; only onMusicClick takes an argument, and
 * ComposeContentLambda passes the full-screen and music callbacks to ControlsOverlay.
 */
package app.player

class PlayerControlsCallbacks(
    val onInfoClick: Function0<Unit>,
    val onCloseClick: Function0<Unit>,
    val onPlayClick: Function0<Unit>,
    val onPauseClick: Function0<Unit>,
    val onPrevClick: Function0<Unit>,
    val onNextClick: Function0<Unit>,
    val onFullScreenClick: Function0<Unit>,
    val onMusicClick: Function1<Any?, Unit>,
    val onShowHideOverlayClick: Function0<Unit>
)
