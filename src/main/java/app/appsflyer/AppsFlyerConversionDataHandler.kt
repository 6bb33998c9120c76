package app.appsflyer

/**
 * Hands out AppsFlyer's install conversion data (Koin binds IterableSyncSource under this type);
 * the splash's free-promo quiz check waits on it, at most 5 seconds, since it may never arrive.
 */
interface AppsFlyerConversionDataHandler {
    suspend fun getConversionDataCoroutine(): AppsFlyerResult
}

/** The outcome of waiting for conversion data. */
sealed interface AppsFlyerResult {
    /** The conversion data AppsFlyer delivered, by key ("quiz_id" among them). */
    data class Success(val data: Map<String, Any?>?) : AppsFlyerResult
}
