package app.token

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await
import securetoken.SecureTokenRepository

class FcmTokenFetcher(
    val secureTokenRepository: SecureTokenRepository,
) {
    /**
     * The fetched token is awaited but not returned or stored here, and a failed token task
     * throws.
     */
    suspend fun fetchFcmToken() {
        // Starts deleting the current token without waiting, then awaits the token task.
        FirebaseMessaging.getInstance().deleteToken()
        FirebaseMessaging.getInstance().token.await()
    }
}
