package app.rive.runtime.kotlin.core

import android.content.Context

/**
 * Stand-in for Rive's runtime entry point (app.rive:rive-android draws through native code and is
 * not served in a usable form). init loads no native library; it only records that it ran.
 */
object Rive {
    @Volatile
    var initialized: Boolean = false
        private set

    fun init(context: Context) {
        initialized = true
    }
}
