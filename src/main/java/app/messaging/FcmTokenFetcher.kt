/*
 * Returns the Firebase Messaging registration token by awaiting its Task, so a failed task throws
 * from fetchToken.
 */
package app.messaging

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await
import securetoken.SecureTokenRepository as TokenFetcher

class FcmTokenFetcher : TokenFetcher {
    override suspend fun fetchToken(): String = FirebaseMessaging.getInstance().token.await()
}
