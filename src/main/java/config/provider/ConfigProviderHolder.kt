package config.provider

import app.config.remote.ConfigProvider
import app.markers.PromoRemoteApi

/**
 * Exposes the given ConfigProvider as the promo access's PromoRemoteApi.
 */
class ConfigProviderHolder(override val configProvider: ConfigProvider) : PromoRemoteApi
