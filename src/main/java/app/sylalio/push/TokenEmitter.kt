/*
 * Pushes a fixed token into the owner's token flow, which feeds the upload and sync collectors
 * started by initialize.
 */
package app.sylalio.push

internal class TokenEmitter(
  private val owner: PushNotificationsManager,
  private val token: String,
) {
  /** Передаёт токен в [PushNotificationsManager.tokenFlow]. */
  suspend fun emit() {
    owner.tokenFlow.emit(token)
  }
}
