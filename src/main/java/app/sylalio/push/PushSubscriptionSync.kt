/*
 * Handles one snapshot of the combined stream, passed as an untyped array. Its order must match
 * the combine call: user, token, permission flag.
 */
package app.sylalio.push

import java.util.concurrent.CancellationException
import app.log.Logger
import user.User

internal class PushSubscriptionSync(
  private val owner: PushNotificationsManager,
) {
  /**
   * Принимает пользователя, FCM‑токен и признак разрешения пушей.
   * Передаёт токен в `pushNotificationsAllowedUseCase` и Iterable,
   * затем устанавливает [PushNotificationsManager.pushEnabled] и отправляет сохранённую аналитику.
   */
  suspend fun sync(values: Array<Any?>): Any {
    // A different order or type fails these casts with ClassCastException. The casts sit outside
    // the try, so that exception is not logged here.
    val user = values[0] as User
    val fcmToken = values[1] as String
    val enabled = values[2] as Boolean
    if (!enabled) {
      owner.pushEnabled = false
      return Unit
    }

    // If any step throws, the later steps are skipped and pushEnabled keeps its old value. The
    // error is logged and returned as a failed Result, and the disabled branch returns Unit.
    val result = try {
      owner.pushNotificationsAllowedUseCase(fcmToken)

      val userId = user.id

      owner.iterableManager.registerUser(userId, fcmToken)

      owner.pushEnabled = true
      owner.sendSavedIterableAnalyticsUseCase()
      Result.success(Unit)
    } catch (cancel: CancellationException) {
      throw cancel
    } catch (error: Throwable) {
      Result.failure<Unit>(error)
    }
    result.onFailure { error ->
      Logger.errorLazy(error) { "Failed to sync push subscription" }
    }
    return result
  }
}
