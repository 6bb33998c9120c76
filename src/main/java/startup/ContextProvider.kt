package startup

import android.content.Context

/**
 * Holds the application context from the start (SylalioApp.onCreate calls init first), for code
 * that has no context of its own.
 */
object ContextProvider {
    @Volatile
    private var appContext: Context? = null

    val context: Context
        get() = appContext ?: error("ContextProvider.init has not run")

    fun init(context: Context) {
        appContext = context.applicationContext ?: context
    }
}
