/*
 * Fetches remote user properties and copies each entry into analytics as a user property named by
 * its key.
 */
package app.dashboard

import app.log.logError
import java.util.concurrent.CancellationException
import kotlin.Result
import analytics.events.UserProperty

class UserPropertiesSendCoroutine(
    private val owner: DashboardViewModel
) {
    suspend operator fun invoke(proceed: Boolean) {
        // cancellation is passed on, every other failure is only logged
        val result = try {
            Result.success(owner.getRemoteUserPropertiesUseCase.getUserProperties())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // On failure the error is logged and no property is set; on success each map entry becomes
        // one setUserProperty call, keyed by UserProperty of the entry key.
        result.exceptionOrNull()?.let { logError(it) { "user properties request failed" } }
        if (result.isSuccess) {
            result.getOrThrow().entries.forEach {
                owner.analytics.setUserProperty(UserProperty(it.key), it.value)
            }
        }
    }
}
