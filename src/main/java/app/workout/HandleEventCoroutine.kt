package app.workout

import player.PlayerScreenArguments

/**
 * One of the view model's events (LoadTimeCodesCoroutine collects them): the video's end
 * (ForegroundObserver) or the next segment past the last (app.player.CountdownAction). The
 * finished workout's session is tracked and the workout completed, SaveSessionCoroutine's work.
 */
class HandleEventCoroutine(
    private val owner: WorkoutPlayViewModel,
    private val args: PlayerScreenArguments,
) {
    suspend operator fun invoke() {
        // The compiled coroutine body is a suspend function of its receiver, which it ignores.
        @Suppress("UNCHECKED_CAST")
        val session = SaveSessionCoroutine(owner, args, null) as suspend (Any?) -> Any?
        session(Unit)
    }
}
