package app.client

import android.app.Application
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomSpace
import io.intercom.android.sdk.IntercomStatusCallback
import io.intercom.android.sdk.identity.Registration

/** The Intercom SDK calls IntercomManager makes, handed on to the served SDK. */
class IntercomClient {
    fun initialize(application: Application, apiKey: String, appId: String) {
        Intercom.initialize(application, apiKey, appId)
    }

    fun setInAppMessageVisibility(visibility: Intercom.Visibility) {
        Intercom.client().setInAppMessageVisibility(visibility)
    }

    fun setUserHash(userHash: String) {
        Intercom.client().setUserHash(userHash)
    }

    fun loginIdentifiedUser(registration: Registration, callback: IntercomStatusCallback) {
        Intercom.client().loginIdentifiedUser(registration, callback)
    }

    fun presentContent(content: IntercomContent) {
        when (content) {
            // The SDK opens the user's conversations in the messenger's Messages space.
            is IntercomContent.Conversation -> Intercom.client().present(IntercomSpace.Messages)
        }
    }

    fun logout() {
        Intercom.client().logout()
    }
}
