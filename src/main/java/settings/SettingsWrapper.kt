/*
 * Exposes a given PreferenceStore as the settings of a ConfigLocalDataSource.
 */
package settings

import app.prefs.PreferenceStore

class SettingsWrapper(override val settings: PreferenceStore): ConfigLocalDataSource
