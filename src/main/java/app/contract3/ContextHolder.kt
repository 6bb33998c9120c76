package app.contract3

import android.content.Context

/**
 * The token store that the app binds as its ContextProvider (app.di's ContextHolder(context)): the
 * token reads and writes of app.storage.ContextProvider, and its preferences as app.store's token
 * actions reach them (StoreRepository.storage's preferences.sharedPreferences).
 */
class ContextHolder(context: Context) : app.storage.ContextProvider(context), ContextProvider {
    val preferences = Preferences(context)

    /** The preferences file that holds the tokens. */
    class Preferences(context: Context) {
        val sharedPreferences: Any by lazy {
            context.getSharedPreferences(app.storage.ContextProvider.PREFERENCES_NAME, Context.MODE_PRIVATE)
        }
    }
}
