package playerstate

/** Where the player's video stands, in milliseconds, as the rewind slider shows it (playerview.WorkoutVideoPlayer). */
data class RewindPosition(val position: Long)
