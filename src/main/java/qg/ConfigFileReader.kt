package qg

import android.content.Context
import app.prefs.PreferenceStore
import app.prefs.SharedPrefsStore

/**
 * Opens the app's named settings files. [kind] is the case number its callers pass along with the
 * context; the settings files are private to the app whatever it is.
 */
class ConfigFileReader(
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") kind: Int = 0,
) {
    /** The settings store kept in the shared preferences file [name]. */
    fun createSettings(name: String): PreferenceStore =
        SharedPrefsStore(context.getSharedPreferences(name, Context.MODE_PRIVATE))
}
