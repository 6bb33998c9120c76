package app.sylalio.android.tools.push

import app.sylalio.push.PushNotificationsManager
import app.sylalio.push.PushTokenUpdateJob
import app.sylalio.push.TokenEmitter
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.intercom.android.sdk.push.IntercomPushClient
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The app's FCM service. A new token goes to PushNotificationsManager's token flow, which uploads
 * it and syncs the subscription. A message is first offered to the app (Intercom's pushes), and
 * to Iterable when the app does not claim it.
 */
class SylalioFirebaseMessagingService : FirebaseMessagingService(), KoinComponent {
    private val pushManager: PushNotificationsManager by inject()
    private val coroutineScope: CoroutineScope by inject()
    private val intercomPushClient = IntercomPushClient()

    override fun onNewToken(token: String) {
        coroutineScope.launch { handleToken(this@SylalioFirebaseMessagingService, token) }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        coroutineScope.launch { PushTokenUpdateJob(Ref.BooleanRef(), this@SylalioFirebaseMessagingService, message)() }
    }

    /** Handles the messages the app shows itself (Intercom's); true when the message was one. */
    fun handleRemoteMessage(message: RemoteMessage): Boolean {
        if (!intercomPushClient.isIntercomPush(message.data)) return false
        intercomPushClient.handlePush(application, message.data)
        return true
    }

    companion object {
        /** Hands a new [token] of [service] to PushNotificationsManager's token flow (app.sylalio.push.FcmContinuation is its state machine). */
        @JvmStatic
        suspend fun handleToken(service: SylalioFirebaseMessagingService, token: String) {
            TokenEmitter(service.pushManager, token).emit()
        }
    }
}
