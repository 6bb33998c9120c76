package app.controls

/**
 * The player's overlay under the name the player's area (app.player.ComposeContentLambda's case 1) calls it, with
 * its playback state (app.playback.PlaybackInfo) and span (app.media.MediaInfo): ac0.e0_2.e, the music switch, Full
 * screen and the rewind slider while shown.
 */
val ControlsOverlay = ac0.e0_2::e
