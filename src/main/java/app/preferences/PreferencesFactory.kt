package app.preferences

import android.content.Context
import app.prefs.SharedPrefsStore

/**
 * Opens the app's named settings stores (the SharedPreferences file of that name); [kind] is the
 * case the callers name it by.
 */
class PreferencesFactory(private val context: Context, private val kind: Int) {
    fun create(name: String): SharedPrefsStore =
        SharedPrefsStore(context.getSharedPreferences(name, Context.MODE_PRIVATE))
}
