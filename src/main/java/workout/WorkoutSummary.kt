package workout

/**
 * The workout's summary card as the player's intro shows it (app.player.AnimatedContentLambda's mode 0): the
 * player's navigation model (playermodel.WorkoutIntroInfo), with its title, subtitle and the four 4Q points.
 */
typealias WorkoutSummary = playermodel.WorkoutIntroInfo

/** The player screen's arguments under the name the player's intro imports. */
typealias PlayerScreenArguments = player.PlayerScreenArguments
