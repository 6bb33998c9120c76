package app.settings

import app.flow.events.EventMarker
import app.settings3.SettingsHolder

/**
 * Exposes the given EventMarker unchanged as repository; nothing else is added.
 */
class Q4SettingsReaderHolder(
    q4SettingsRepository: EventMarker,
) {
    val repository = q4SettingsRepository

    /** Whether the Q4 onboarding has been shown (the flag Q4SettingsObserverHolder sets). */
    operator fun invoke(): Boolean =
        (repository as SettingsHolder).q4Settings.getBooleanOrNull("q4OnboardingAlreadyShown") ?: false
}
