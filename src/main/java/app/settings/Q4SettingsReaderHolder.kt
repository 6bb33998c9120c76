package app.settings

import app.flow.events.EventMarker

/**
 * Exposes the given EventMarker unchanged as repository; nothing else is added.
 */
class Q4SettingsReaderHolder(
    q4SettingsRepository: EventMarker,
) {
    val repository = q4SettingsRepository
}
