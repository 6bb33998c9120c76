package app.config2

import app.config.remote.ConfigProvider

/**
 * The minimum app version the backend still supports (remote config), 0 when none is stored.
 */
class GetMinimumSupportedVersionUseCase(
    private val configRepository: ConfigProvider
) {
    operator fun invoke(): Long = configRepository.getMinimumSupportedVersion()
}
