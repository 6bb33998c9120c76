package formatting

import app.workout5.FitnessLevel

/** Values as the analytics and the rate-us prompt name them. */
object ListFormatter {
    /** A fitness level's analytics value, as the profile's tracking sends it ("beginner"). */
    fun format(level: FitnessLevel): String = level.name.lowercase()
}
