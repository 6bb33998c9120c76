/*
 * Runs one player button callback chosen by mode: 0 means back, 1 means forward, and 2 or any
 * other value means play/pause. After each click it calls createHideJob so the hide job starts
 * again.
 */
package app.player

/**
 * Forwards a player click to the listener chosen by [mode], then restarts the hide job.
 */
class PlayerClickCallback(
    val playerClickListener: PlayerClickListener,
    val createHideJob: Function0<*>,
    val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                playerClickListener.onBackClick.invoke()
                createHideJob.invoke()
            }
            1 -> {
                playerClickListener.onForwardClick.invoke()
                createHideJob.invoke()
            }
            2 -> {
                playerClickListener.onPlayPauseClick.invoke()
                createHideJob.invoke()
            }
            else -> {
                playerClickListener.onPlayPauseClick.invoke()
                createHideJob.invoke()
            }
        }
    }
}
