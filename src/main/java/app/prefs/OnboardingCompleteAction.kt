/*
 * Reads the stored onboarding-complete flag, or false when it was never written, and passes it to
 * onResult each time the action is invoked.
 */
package app.prefs

import app.chat.onboarding.TrySendReference
import kotlin.Unit

public class OnboardingCompleteAction internal constructor(
    private val onResult: TrySendReference,
    private val store: SharedPrefsStore,
) : Function0<Unit> {
    private val key: String = "chat_onboarding_complete"
    private val defaultValue: Boolean = false

    override fun invoke() {
        val value = store.getBoolean(key, defaultValue)
        onResult(value)
    }
}
