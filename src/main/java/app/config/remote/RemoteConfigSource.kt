package app.config.remote

/**
 * The remote config as ConfigRepositoryImpl reads it: a fetch, and each value it copies into the
 * local config store, read by its key through the typed lookups that RemoteConfigReader implements.
 */
interface RemoteConfigSource {
    fun getString(key: String): String

    fun getBoolean(key: String): Boolean

    fun getLong(key: String): Long

    /** Fetches the current values and makes them the ones the lookups read. */
    suspend fun fetchRemoteConfig()

    fun getPromoAccessFeature(): String = getString("ANDROID_PROMO_ACCESS_FEATURE")

    fun getProductGroupId(): Int = getLong("ANDROID_PRODUCT_GROUP_ID").toInt()

    fun getConsultationProductGroupId(): Int = getLong("ANDROID_CONSULTATION_PRODUCT_GROUP_ID").toInt()

    fun getFacebookLoginEnabledStatus(): Boolean = getBoolean("ANDROID_FB_LOGIN_ENABLED")

    fun getMinimumSupportedVersion(): Long = getLong("ANDROID_MINIMUM_SUPPORTED_VERSION")

    fun getSoftPaywallEnabledStatus(): Boolean = getBoolean("ANDROID_SOFT_PAYWALL_ENABLED")

    fun getMealProductGroupId(): Int = getLong("ANDROID_MEAL_PLAN_PRODUCT_GROUP_ID").toInt()

    fun getSpanishTextSplitEnabledStatus(): Boolean = getBoolean("ANDROID_SPANISH_TEXT_ENABLED")

    fun getThemeCycleConfig(): String = getString("ANDROID_THEME_CYCLE")

    fun getIntroCarousel(): String = getString("ANDROID_INTRO_CAROUSEL")

    fun getCancellationFlow(): String = getString("ANDROID_CANCELLATION_FLOW")

    fun getTwoGroupSplitExperimentConfig(): String = getString("ANDROID_SPLIT_EXP")

    fun getExperiments(): String = getString("ANDROID_EXPERIMENTS")

    fun getExperiment(key: String): String = getString(key)

    fun getRateUsConfig(): String = getString("ANDROID_RATE_US_CONFIG")
}
