package app.sylalio.push

internal class FcmTokenUploader(
  private val owner: PushNotificationsManager,
) {
  /** Отправляет токен на сервер через [PushNotificationsManager.sendPushTokenUseCase]. */
  suspend fun upload(token: String) {
    // Failures are not caught here, so they reach the caller.
    owner.sendPushTokenUseCase(token)
  }
}
