package app.config2

import app.update.UpdateSource

/**
 * Holds an update source as its config repository.
 */
class FetchRemoteConfigUseCase(
    private val configRepository: UpdateSource
)
