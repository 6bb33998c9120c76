package app.sylalio.push

import permissions.areNotificationsEnabled

/**
 * Отправляет состояние разрешения уведомлений в [PushNotificationsManager.eventChannel].
 */
internal class PushAllowedEmitter(
  private val owner: PushNotificationsManager,
) {
  /** Передаёт текущее состояние разрешения на показ пушей. */
  suspend fun emit() {
    // Reads the permission state at call time; send suspends until a receiver takes it, because
    // the channel has no buffer.
    val value = areNotificationsEnabled(owner.context)
    owner.eventChannel.send(value)
  }
}
