/*
 * Registers a user with Iterable and suspends until the manager's pending count returns to zero.
 * For a new user id, it raises the count by two, sets the user id with the shared handlers and,
 * when there is an email, registers the device token. For the same id with a changed email, it
 * raises the count by one and only re-registers the token. A coroutine launched in the given scope
 * then resumes the suspension through AwaitResultJob.
 */
package app.sylalio.push

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class RegisterUserJob(
    private val manager: IterableUserManager,
    private val userId: String,
    private val userEmail: String?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        suspendCancellableCoroutine<Unit> { continuation ->
            val isSameUser = manager.iterableApi.userId == userId
            val counter = manager.pendingCount
            val iterableApi = manager.iterableApi
            if (!isSameUser) {
                var current: Int
                // This compare-and-set loop keeps concurrent changes to pendingCount; for example,
                // 0 becomes 2 even if another thread writes between the read and the write.
                do {
                    current = counter.value
                    val inc = current + 2
                } while (!counter.compareAndSet(current, inc))
                iterableApi.setUserId(userId, manager.successHandler, manager.failureHandler)
                manager.currentUserEmail = userEmail
                val pushIntegrationName = iterableApi.config.pushIntegrationName
                    ?: iterableApi.mainActivityContext.packageName
                if (userEmail != null) {
                    // Token registration runs on its own thread and uses the SDK's current email,
                    // user id and auth token.
                    Thread(
                        Runnable {
                            iterableApi.registerDeviceToken(iterableApi.email, iterableApi.userId, iterableApi.authToken,
                            pushIntegrationName, userEmail, iterableApi.deviceAttributes)
                        }
                    ).start()
                }
            } else {
                // For the same user, work happens only if the email changed. An unchanged id and
                // email add nothing, so the wait below depends only on requests already pending.
                if (manager.currentUserEmail != userEmail) {
                    var current: Int
                    do {
                        current = counter.value
                        val inc = current + 1
                    } while (!counter.compareAndSet(current, inc))
                    manager.currentUserEmail = userEmail
                    val pushIntegrationName = iterableApi.config.pushIntegrationName
                        ?: iterableApi.mainActivityContext.packageName
                    if (userEmail != null) {
                        Thread(
                            Runnable {
                                iterableApi.registerDeviceToken(iterableApi.email, iterableApi.userId, iterableApi.authToken,
                                pushIntegrationName, userEmail, iterableApi.deviceAttributes)
                            }
                        ).start()
                    }
                }
            }
            // The waiter runs in the caller's scope, so cancelling that scope also ends the wait.
            scope.launch {
                AwaitResultJob(
                    manager = manager,
                    continuation = continuation
                )()
            }
        }
    }
}
