package playback

/** The player state over Media3's player under the name the workout player sheet stops (app.mealplan2.WorkoutScreenLambda). */
typealias PlayerStateImpl = player.PlayerStateImpl
