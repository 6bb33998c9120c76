package app.chat.onboarding

import app.prefs.SharedPrefsStore
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class OnboardingSettingsStore(
    private val settings: SharedPrefsStore,
) : OnboardingSettingsContract {
    /** The store the flag is kept in. */
    val preferences: SharedPrefsStore get() = settings


    // Emits the stored value once, then every change until the flow is closed.
    override fun observeOnboardingCompleted(): Flow<Boolean> = callbackFlow {
        // The observer is registered before the current value is read, so a change in between
        // still reaches the flow.
        val observer =
            settings.observeKey(key = "chat_onboarding_complete") { trySend(settings.getBoolean(key = "chat_onboarding_complete", default = false)) }
        val default = settings.getBoolean(key = "chat_onboarding_complete", default = false)
        trySend(default)
        awaitClose {
            // Stops change callbacks once the collector stops.
            observer.cancel()
        }
    }
}
