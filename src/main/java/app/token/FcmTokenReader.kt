package app.token

/** Reads the FCM token through the secure token repository: the token fetcher. */
typealias FcmTokenReader = FcmTokenFetcher
