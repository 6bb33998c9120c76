package language

import android.content.Context
import app.locale.LanguageEntry

/**
 * Keeps the language chosen for Lokalise's translations in the app's preferences, so the next
 * start can apply it before anything is drawn.
 */
class LocalRepositoryLokalise(context: Context) {
    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    fun save(language: LanguageEntry) {
        preferences.edit()
            .putString(KEY_LANGUAGE, language.language)
            .putString(KEY_COUNTRY, language.country)
            .apply()
    }

    fun get(): LanguageEntry? {
        val language = preferences.getString(KEY_LANGUAGE, null) ?: return null
        return LanguageEntry(language, preferences.getString(KEY_COUNTRY, "") ?: "")
    }

    private companion object {
        const val PREFERENCES = "lokalise_locale"
        const val KEY_LANGUAGE = "language"
        const val KEY_COUNTRY = "country"
    }
}
