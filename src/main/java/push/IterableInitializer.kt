package push

import android.content.Context
import com.iterable.iterableapi.IterableApi

/**
 * Starts Iterable's SDK (push and in-app messaging) with the app's Iterable API key; calling it
 * again does nothing.
 */
class IterableInitializer(
    private val context: Context,
    private val apiKey: String,
) {
    fun initialize() {
        if (IterableApi.getInstance().isInitialized) return
        IterableApi.initialize(context, apiKey)
    }
}
