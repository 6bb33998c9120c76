package app.playback

/** The workout player's state under the name the player's compiled contents (app.player.ComposeContentLambda) give it. */
typealias PlaybackInfo = PlayerState
