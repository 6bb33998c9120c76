package appstate

import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import language.LocalRepositoryLokalise
import locale.toLocale

/**
 * Loads the app's stored state off the main thread: the language the user picked, read from its
 * preferences, so the first read on the main thread finds the preferences file loaded.
 */
class StateLoaderImpl(private val localeStore: LocalRepositoryLokalise) {
    /** The stored language's locale, or null when none was picked. */
    suspend fun load(): Locale? = withContext(Dispatchers.IO) {
        localeStore.get()?.toLocale()
    }
}
