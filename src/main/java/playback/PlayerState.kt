package playback

/** The player's state under the name the player's controls import. */
typealias PlayerState = app.playback.PlayerState
