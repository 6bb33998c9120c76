/*
 * Refreshes the local config through the config repository and reports the outcome as a Result
 * instead of throwing.
 */
package app.continuation

import app.log.Logger
import java.util.concurrent.CancellationException

private suspend fun StartupViewModel.configSyncJob(): Result<Unit> {
    return try {
        fetchRemoteConfigUseCase.configRepository.updateLocalConfig()
        Result.success(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        Logger.errorLazy(t) { LoginLogMessage.ConfigSyncFailed }
        Result.failure(t)
    }
}
