package app.analytics.events

/**
 * How long a workout was watched, as its events send it: the time played and its share of the
 * video's length in percent (0 while the length is unknown).
 */
class WorkoutWatchTimeProperties(playedMillis: Long, durationMillis: Long) {
    @JvmField val watchTime: Long = playedMillis

    @JvmField val watchPercent: Int = if (durationMillis > 0L) (playedMillis * 100 / durationMillis).toInt() else 0
}
