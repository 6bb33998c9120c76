package subscription

import android.content.SharedPreferences

/**
 * Tells whether the flow shown after a subscription cancellation has been shown already; the
 * answer is the "after_sub_cancellation_flow_is_shown" flag in [storage]'s preferences.
 */
class AfterSubCancellationFlowUseCase(val storage: PreferencesStorage) {
    operator fun invoke(): Boolean = storage.preferences.getBoolean(KEY_SHOWN, false)

    companion object {
        const val KEY_SHOWN = "after_sub_cancellation_flow_is_shown"
    }
}

/** The app's shared preferences, as the subscription use cases read them. */
class PreferencesStorage(val preferences: SharedPreferences)
