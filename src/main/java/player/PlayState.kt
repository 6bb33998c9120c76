package player

/**
 * The workout player's start countdown (app.workout.DelayedActionCoroutine): two seconds of
 * Starting, then 2, 1 and 0, then Idle, when playback begins.
 */
enum class PlayState { Starting, Countdown2, Countdown1, Countdown0, Idle }
