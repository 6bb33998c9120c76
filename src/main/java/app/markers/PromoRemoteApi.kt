package app.markers

import app.config.remote.ConfigProvider

/**
 * The remote config as the promo access reads it (ConfigProviderHolder; Koin resolves it by this
 * type): the free promo access settings come from its cached values.
 */
interface PromoRemoteApi {
    val configProvider: ConfigProvider
}
