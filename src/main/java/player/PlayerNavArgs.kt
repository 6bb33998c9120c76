package player

/** The player's arguments as a screen hands them to the "player" route (its "navigation_model"), under the name its callers use. */
typealias PlayerNavArgs = app.workout8.PlayerScreenNavArgsWrapper
