package app.config2

import app.update.UpdateSource

/**
 * Fetches the remote config and stores its values on the device.
 */
class FetchRemoteConfigUseCase(
    val configRepository: UpdateSource
) {
    suspend operator fun invoke() {
        configRepository.updateLocalConfig()
    }
}
