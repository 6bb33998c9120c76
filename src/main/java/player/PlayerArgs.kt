package player

/** The player's arguments as the workout intro names them: the "player" route's (PlayerNavArgs). */
typealias PlayerArgs = PlayerNavArgs
