package push

import app.sylalio.push.DisableIterablePushJob
import app.sylalio.push.IterableUserManager
import kotlinx.coroutines.launch

/**
 * Starts Iterable's SDK (push and in-app messaging) as the app starts, through
 * DisableIterablePushJob in the manager's application scope: a signed-out user's pushes are turned
 * off, and the SDK ends initialised with the app's Iterable API key and its URL handler.
 */
class IterableInitializer(
    private val manager: IterableUserManager,
) {
    fun initialize() {
        manager.applicationScope.launch { DisableIterablePushJob(manager)() }
    }
}
