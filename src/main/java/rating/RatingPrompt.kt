package rating

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The request to rate the app, made once a hard paywall's purchase has opened access; the rate-us
 * flow reads [requested].
 */
object RatingPrompt {
    val requested = MutableStateFlow(false)

    fun prompt() {
        requested.value = true
    }
}
