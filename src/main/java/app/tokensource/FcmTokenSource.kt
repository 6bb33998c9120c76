package app.tokensource

/** Where the token holders read the stored FCM token: the secure token repository. */
typealias FcmTokenSource = securetoken.SecureTokenRepository
