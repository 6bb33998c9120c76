package shared

/** Parsing of the player's number arguments, as the workout's close event (app.events.DispatchLambda) reads them. */
object ActionBar {
    /** [value] as a number; null when there is none or it isn't one. */
    fun parseIntOrNull(value: String?): Int? = value?.toIntOrNull()
}
