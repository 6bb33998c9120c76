package playerstate

/** The span the rewind slider covers, the video's duration in milliseconds (playerview.WorkoutVideoPlayer). */
data class RewindConfig(val duration: Long)
