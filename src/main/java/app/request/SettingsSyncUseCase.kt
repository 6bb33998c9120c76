package app.request

import app.store.AuthManager
import pushdata.SettingsStore

class SettingsSyncUseCase(
    val authManager: AuthManager,
    val pushRepository: SettingsStore,
) {
    suspend fun allowPushNotifications(fcmToken: String) {
        // Logged-out users never register a token; the call returns without doing anything.
        if (authManager.isLoggedIn().not()) return

        pushRepository.allowPushNotifications(fcmToken)
    }

    /** [allowPushNotifications] under the name its compiled frame, RequestContinuation, re-enters it by. */
    suspend fun sync(fcmToken: String) = allowPushNotifications(fcmToken)
}
