package pushdata

/**
 * The push settings' repository: allows push notifications for the device's FCM token
 * (app.request.SettingsSyncUseCase, for a signed-in user).
 */
interface SettingsStore {
    suspend fun allowPushNotifications(fcmToken: String)
}
