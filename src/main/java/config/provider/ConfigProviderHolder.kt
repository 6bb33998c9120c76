package config.provider

import app.config.remote.ConfigProvider
import app.markers.PromoRemoteApi

/**
 * Exposes the given ConfigProvider under the PromoRemoteApi marker type.
 */
class ConfigProviderHolder(val configProvider: ConfigProvider) : PromoRemoteApi
