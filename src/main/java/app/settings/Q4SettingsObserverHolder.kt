package app.settings

import app.flow.events.EventMarker
import app.settings3.SettingsHolder

/**
 * Exposes the given EventMarker unchanged as repository; nothing else is added.
 */
class Q4SettingsObserverHolder(
    q4SettingsRepository: EventMarker,
) {
    val repository = q4SettingsRepository

    /** Marks the Q4 onboarding as shown in the q4Settings store, so it is not offered again. */
    operator fun invoke() {
        (repository as SettingsHolder).q4Settings.putBoolean("q4OnboardingAlreadyShown", true)
    }
}
