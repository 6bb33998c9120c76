package app.config.remote

import app.data.model.IntroCarouselModel
import app.data.model.ThemeType

/**
 * The app's remote-config values as the repositories and view models read them; ConfigRepositoryImpl
 * implements it. Its members are those its callers use: the members ConfigRepositoryImpl overrides, and the
 * minimum supported version that GetMinimumSupportedVersionUseCase reads.
 */
interface ConfigProvider {
    fun getConsultationProductGroupId(): Int?

    /** The paywall's product group (ANDROID_PRODUCT_GROUP_ID), none when remote config names none. */
    fun fetchProductGroup(): Int?

    /** The upsells' product group (ANDROID_MEAL_PLAN_PRODUCT_GROUP_ID), none when remote config names none. */
    fun fetchUpsellsProductGroup(): Int?

    fun getIntroCarouselConfigs(): List<IntroCarouselModel>?

    fun getThemeType(): ThemeType

    fun getMinimumSupportedVersion(): Long
}
