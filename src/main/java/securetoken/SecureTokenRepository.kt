package securetoken

/**
 * The device's push (FCM) token. FcmTokenFetcher and SecureTokenHolder receive it by injection;
 * its only implementation, app.messaging.FcmTokenFetcher, fetches the token.
 */
interface SecureTokenRepository {
    suspend fun fetchToken(): String
}
