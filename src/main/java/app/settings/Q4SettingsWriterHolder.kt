package app.settings

import app.flow.events.EventMarker
import app.settings3.SettingsHolder

/**
 * Exposes the given EventMarker unchanged as repository; nothing else is added.
 */
class Q4SettingsWriterHolder(
    q4SettingsRepository: EventMarker,
) {
    val repository = q4SettingsRepository

    /** Marks whether the 4Q congrats of a first workout was shown (the congrats reads first_workout_q4_is_shown). */
    fun setFirstWorkoutQ4IsShown(shown: Boolean) {
        (repository as SettingsHolder).q4Settings.putBoolean("first_workout_q4_is_shown", shown)
    }
}
