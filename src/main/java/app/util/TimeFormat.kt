package app.util

/** A position in the video as minutes and seconds, "mm:ss" (the player's time texts: 00:00 at the start). */
fun formatTime(millis: Long): String {
    val seconds = millis.coerceAtLeast(0L) / 1000
    return "%02d:%02d".format(seconds / 60, seconds % 60)
}
