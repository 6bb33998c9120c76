package app.config.remote

import app.data.model.IntroCarouselModel

/**
 * The app's remote-config values as the repositories and view models read them; ConfigRepositoryImpl
 * implements it. Written from its callers: the members ConfigRepositoryImpl overrides whose types are
 * in the tree (the theme type joins when app.data.model.ThemeType does).
 */
interface ConfigProvider {
    fun getConsultationProductGroupId(): Int?

    fun getIntroCarouselConfigs(): List<IntroCarouselModel>?
}
