package app.config2

import app.config.remote.ConfigProvider

/**
 * Wraps a config provider as its repository.
 */
class GetMinimumSupportedVersionUseCase(
    private val configRepository: ConfigProvider
) {
}
