package formatting

import app.workout5.FitnessLevel

/** Values as the analytics and the rate-us prompt name them. */
object ListFormatter {
    /** A fitness level's analytics value, as the profile's tracking sends it ("beginner"). */
    fun format(level: FitnessLevel): String = level.name.lowercase()
}

/** A fitness level's analytics value (ListFormatter's), as the workout report sends it. */
fun FitnessLevel.toAnalyticsValue(): String = ListFormatter.format(this)
