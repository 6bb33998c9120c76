/*
 * Holds a date string, day number, CycleDateFormat phase and duration.
 */
package app.cycle4

class ActivityEntity(
    val date: String,
    val dayNumber: Int,
    val phase: CycleDateFormat,
    val duration: Int
)
