package player

/**
 * The player's control callbacks under the name the workout player sheet hands its screen
 * (app.mealplan2.WorkoutScreenLambda, components.PlayerScreenKt.PlayerScreen): app.player.PlayerControlsCallbacks.
 */
typealias PlayerControls = app.player.PlayerControlsCallbacks
