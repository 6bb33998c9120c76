package playback

/** The position at [progress] (0 to 1) of the video's duration, as minutes and seconds ("1:05"). */
fun formatProgress(progress: Float, state: PlayerState): String {
    val seconds = (state.durationMs() * progress / 1000).toLong().coerceAtLeast(0)
    return "%d:%02d".format(seconds / 60, seconds % 60)
}
