package app.prefs.cleaner

/** Clears the app's stored settings on logout (SettingsClearer). */
interface PrefCleaner {
    fun clearSettings()
}
