package playermodel

/**
 * What the player's workout intro shows (app.player.WorkoutIntroSaveCoroutine reports it): the
 * player's navigation model, which carries the workout's 4Q points and whether the intro shows.
 */
typealias WorkoutIntroInfo = app.workout8.PlayerScreenNavArgsWrapper
