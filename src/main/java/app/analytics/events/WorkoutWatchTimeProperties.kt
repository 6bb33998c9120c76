package app.analytics.events

/**
 * A workout's time watched ([watchTime], ms) and its share of the video's [duration] in percent
 * ([watchPercent], 0 while the duration is unknown), as the workout's close event reports them.
 */
class WorkoutWatchTimeProperties(val watchTime: Long, duration: Long) {
    val watchPercent: Int = if (duration > 0L) (watchTime * 100 / duration).toInt() else 0
}
