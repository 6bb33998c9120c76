package securetoken

/**
 * Holds the device's push (FCM) token. FcmTokenFetcher and SecureTokenHolder receive it by
 * injection; its only implementation, app.messaging.SecureTokenRepositoryImpl, fetches the token.
 */
interface SecureTokenRepository
