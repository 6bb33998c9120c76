package workout

import app.workout.play.TimeCodeType as GetLaunchCountForReviewUseCase

data class TimeCode(
    val name: String,
    val type: GetLaunchCountForReviewUseCase,
    val end: Long,
    val start: Long
) {
    /**
     * The range is inclusive at both ends, so a code spanning 1000 to 2000 covers the end
     * millisecond too.
     */
    val range = LongRange(start, end)
    /**
     * Not checked for order: an end before start gives a negative duration and an empty range.
     */
    val duration = end - start

    /** The time code's name as the player's time code bubble shows it. */
    val title: String get() = name

    /** The time code's name, by which the player tells apart two codes at one start (app.player.TimeCodeSeekCollector). */
    val id: String get() = name
}
