package push

import android.content.Context
import com.iterable.iterableapi.IterableApi

/**
 * Starts Iterable's SDK (push and in-app messaging) with the app's Iterable API key.
 */
class IterableInitializer(
    private val context: Context,
    private val apiKey: String,
) {
    fun initialize() {
        IterableApi.initialize(context, apiKey)
    }
}
