/*
 * Persists fetched remote config through an interface whose default methods do all the work, so an
 * implementing class only has to supply [settings]. Each put writes one value under a fixed key,
 * and the few getters read back that same key, so a put and its getter must spell the key
 * identically. Only the product groups, the minimum version, the theme and the intro carousel are
 * read back here. Integer getters turn the stored 0 into null, and string getters return null
 * while nothing is stored.
 */
package settings

import app.prefs.PreferenceStore

/**
 * The remote config values kept on the device (ConfigRepositoryImpl writes them after each fetch),
 * each under its key in [settings].
 */
interface ConfigLocalDataSource {
    /**
     * The one store every default method goes through; the keys written here share it with
     * whatever else the store holds.
     */
    val settings: PreferenceStore

    fun putPromoEnabledStatus(value: String) = settings.putString("ANDROID_PROMO_ACCESS_FEATURE", value)

    /**
     * putInt2 takes the value before the key, the reverse of putString and putBoolean;
     * getProductGroupId reads this same key back.
     */
    fun putProductGroupId(value: Int) = settings.putInt2(value, "ANDROID_PRODUCT_GROUP_ID")

    // 0 is remote config's static default: no group is configured.
    fun getProductGroupId(): Int? = settings.getIntOrNull("ANDROID_PRODUCT_GROUP_ID")?.takeIf { it != 0 }

    /**
     * Read back by getConsultationProductGroupId under the same key, where a stored 0 becomes
     * null.
     */
    fun putConsultationProductGroupId(value: Int) = settings.putInt2(value, "ANDROID_CONSULTATION_PRODUCT_GROUP_ID")

    // 0 is remote config's static default: no group is configured.
    fun getConsultationProductGroupId(): Int? = settings.getIntOrNull("ANDROID_CONSULTATION_PRODUCT_GROUP_ID")?.takeIf { it != 0 }

    fun putFacebookLoginEnabledStatus(value: Boolean) = settings.putBoolean("ANDROID_FB_LOGIN_ENABLED", value)

    /**
     * The store's own method pair keeps this value, so its key is not named in this interface.
     */
    fun putMinimumSupportedVersion(value: Long) = settings.putMinSupportedVersion(value)

    /**
     * Returns a plain Long, unlike the other getters, so there is no null for a value that was
     * never stored.
     */
    fun getMinimumSupportedVersion(): Long = settings.getMinSupportedVersion()

    fun putSoftPaywallEnabledStatus(value: Boolean) = settings.putBoolean("ANDROID_SOFT_PAYWALL_ENABLED", value)

    fun putRateUsEnabledStatus(value: Boolean) = settings.putBoolean("ANDROID_RATE_US_ENABLED", value)

    fun putRateUsType(value: String) = settings.putString("ANDROID_RATE_US_TYPE", value)

    fun putCustomRateUsQuizConfig(value: Boolean) = settings.putBoolean("ANDROID_RATE_US_QUIZ", value)

    fun putCustomRateUsWorkoutConfig(value: Boolean) = settings.putBoolean("ANDROID_RATE_US_WORKOUT", value)

    fun putCustomRateUsSecondLaunchConfig(value: Boolean) = settings.putBoolean("ANDROID_RATE_US_SECOND_LAUNCH", value)

    /**
     * Read back by getMealPlanProductGroupId, which maps 0 to null.
     */
    fun putMealPlanProductGroupId(value: Int) = settings.putInt2(value, "ANDROID_MEAL_PLAN_PRODUCT_GROUP_ID")

    // 0 is remote config's static default: no group is configured.
    fun getMealPlanProductGroupId(): Int? = settings.getIntOrNull("ANDROID_MEAL_PLAN_PRODUCT_GROUP_ID")?.takeIf { it != 0 }

    fun putSpanishTextEnabledStatus(value: Boolean) = settings.putBoolean("ANDROID_SPANISH_TEXT_ENABLED", value)

    fun putTheme(value: String) = settings.putString("ANDROID_THEME", value)

    /**
     * Null until putTheme has stored a value under ANDROID_THEME.
     */
    fun getTheme(): String? = settings.getStringOrNull("ANDROID_THEME")

    fun putThemeCycleStatus(value: Boolean) = settings.putBoolean("ANDROID_THEME_CYCLE_BASED", value)

    fun putIntroCarousel(value: String) = settings.putString("ANDROID_INTRO_CAROUSEL", value)

    /**
     * The same key that putIntroCarousel writes; null until it has stored a value.
     */
    fun getIntroCarouselConfigs(): String? = settings.getStringOrNull("ANDROID_INTRO_CAROUSEL")

    fun putCancellationFlow(value: String) = settings.putString("ANDROID_CANCELLATION_FLOW", value)
}
