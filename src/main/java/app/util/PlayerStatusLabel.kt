package app.util

import app.player.screen.LoadFailed
import app.player.screen.Loaded
import app.player.screen.Loading
import app.player.screen.PlayerStatus

/** The text the player's status label shows for this status. */
fun PlayerStatus.toLabel(): String = when (this) {
    Loading -> "Loading"
    is Loaded -> workoutName
    LoadFailed -> "The workout could not be loaded"
}
