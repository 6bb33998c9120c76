package app.prefs

import android.content.SharedPreferences

/**
 * Holds the preferences and listener registered by observeKey.
 */
public class PrefsSubscription internal constructor(
    @JvmField val preferences: SharedPreferences,
    @JvmField internal val listener: PrefsChangeListener,
) {
    /** Stops the change callbacks: the listener is unregistered from the preferences. */
    fun cancel() = preferences.unregisterOnSharedPreferenceChangeListener(listener)
}
