package playerstate

/** The start countdown's step under the name the player's video imports: the built player's play state. */
typealias CountDown = player.PlayState
