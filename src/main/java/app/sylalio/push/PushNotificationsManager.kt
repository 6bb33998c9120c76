package app.sylalio.push

import analytics.SendSavedIterableAnalyticsUseCase
import android.content.Context
import flows.toFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import app.log.Logger
import user.User
import subscription.SubscribeUserUseCase
import usecase.PushNotificationsAllowedUseCase
import usecase.SendPushTokenUseCase

/**
 * Управляет разрешением push‑сообщений, отправкой FCM‑токена на сервер
 * и доставкой токенов во внешний интерфейс.
 *
 * @param pushNotificationsAllowedUseCase получает FCM‑токен, когда пуши разрешены.
 * @param iterableManager передаёт FCM‑токен пользователя в Iterable.
 * @param sendPushTokenUseCase отправляет токен на сервер.
 */
class PushNotificationsManager(
  val context: Context,
  val coroutineScope: CoroutineScope,
  val pushNotificationsAllowedUseCase: PushNotificationsAllowedUseCase,
  val iterableManager: IterableUserManager,
  subscribeUserUseCase: SubscribeUserUseCase,
  val sendSavedIterableAnalyticsUseCase: SendSavedIterableAnalyticsUseCase,
  val sendPushTokenUseCase: SendPushTokenUseCase,
) {
  /**
   * Written by PushSubscriptionSync; stays false until a successful sync with pushes allowed.
   */
  internal var pushEnabled: Boolean = false

  /**
   * Emits only when the user id changes, so updates to the same user do not restart the sync.
   */
  val pushAllowedFlow: Flow<User> =
    toFlow(subscribeUserUseCase.repository.observeUser()).distinctUntilChangedBy { it.id }

  /**
   * replay = 1 keeps the latest token for new collectors; emit never suspends here, since there
   * are no subscribers to wait on.
   */
  val tokenFlow: MutableSharedFlow<String> = MutableSharedFlow(replay = 1)

  /**
   * A rendezvous channel: each send waits for a matching receive.
   */
  val eventChannel: Channel<Boolean> = Channel()

  /**
   * Starts push handling in [coroutineScope]: fetches the FCM token, uploads every token to the
   * server, reports whether notifications are allowed, and syncs the subscription whenever the
   * user, the token or the permission changes.
   */
  fun initialize() {
    tokenFlow.onEach { token ->
      try {
        FcmTokenUploader(this).upload(token)
      } catch (cancel: CancellationException) {
        throw cancel
      } catch (error: Throwable) {
        Logger.errorLazy(error) { "Failed to upload FCM token" }
      }
    }.launchIn(coroutineScope)

    combine(pushAllowedFlow, tokenFlow, eventChannel.receiveAsFlow()) { values -> values }
      .onEach { values -> PushSubscriptionSync(this).sync(arrayOf(*values)) }
      .launchIn(coroutineScope)

    coroutineScope.launch { FcmTokenFetcher(this@PushNotificationsManager).fetch() }
    coroutineScope.launch { PushAllowedEmitter(this@PushNotificationsManager).emit() }
  }
}
