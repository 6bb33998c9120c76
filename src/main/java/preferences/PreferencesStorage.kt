package preferences

import android.content.Context

/**
 * The preferences' storage over the app's context, as app.di's ModuleFactory builds it; nothing in the tree reads it.
 */
class PreferencesStorage(
    val context: Context,
)
