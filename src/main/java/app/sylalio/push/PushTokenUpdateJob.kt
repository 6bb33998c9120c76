/*
 * Routes an incoming Firebase message. The app's own service handles it first unless the shared
 * flag is already set. Iterable's handler gets the message only if the flag is still false
 * afterwards, and the flag keeps its value across calls.
 */
package app.sylalio.push

import app.sylalio.android.tools.push.SylalioFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.iterable.iterableapi.IterableFirebaseMessagingService
import kotlin.jvm.internal.Ref

class PushTokenUpdateJob(
    private val enabledRef: Ref.BooleanRef,
    private val service: SylalioFirebaseMessagingService,
    private val remoteMessage: RemoteMessage
) {
    suspend operator fun invoke() {
        if (!enabledRef.element) {
            enabledRef.element = service.handleRemoteMessage(remoteMessage)
        }
        if (!enabledRef.element) {
            IterableFirebaseMessagingService.handleMessageReceived(service.applicationContext, remoteMessage)
        }
    }
}
