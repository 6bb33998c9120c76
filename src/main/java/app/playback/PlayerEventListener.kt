package app.playback

/** Hears the workout player's playback state changes (Media3's state numbers: 4 is the end of the video). */
interface PlayerEventListener {
    fun onEvent(event: Int)
}
