/*
 * Gets the Firebase Cloud Messaging token by suspending on its Task, then emits it into the
 * owner's replaying token flow.
 */
package app.sylalio.push

import com.google.firebase.messaging.FirebaseMessaging
import java.util.concurrent.CancellationException
import kotlinx.coroutines.tasks.await
import app.log.Logger

internal class FcmTokenFetcher(
  private val owner: PushNotificationsManager,
) {
  /** Запрашивает FCM‑токен и отправляет его в [PushNotificationsManager.tokenFlow]. */
  suspend fun fetch() {
    try {
      val token = FirebaseMessaging.getInstance().token.await()
      owner.tokenFlow.emit(token)
    } catch (exception: CancellationException) {
      throw exception
    } catch (error: Throwable) {
      Logger.errorLazy(error) { "Failed to fetch FCM token" }
    }
  }
}
