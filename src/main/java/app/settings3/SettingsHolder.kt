/*
 * Wraps a PreferenceStore in a type that implements EventMarker.
 */
package app.settings3

import app.flow.events.EventMarker

class SettingsHolder(
    val q4Settings: app.prefs.PreferenceStore
) : EventMarker
