package app.player.screen

/** The player's status, as its centred, animated label shows it (app.player.AnimatedContentRenderer). */
sealed interface PlayerStatus

/** The workout's time codes and video are being loaded. */
object Loading : PlayerStatus

/** The workout is loaded: the label is its name, shown as a title. */
data class Loaded(val workoutName: String) : PlayerStatus

/** The workout could not be loaded. */
object LoadFailed : PlayerStatus
