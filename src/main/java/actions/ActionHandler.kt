package actions

import android.net.Uri
import app.sylalio.push.IterableUserManager
import app.sylalio.push.OpenMainActivityJob
import com.iterable.iterableapi.IterableActionContext
import com.iterable.iterableapi.IterableUrlHandler
import kotlinx.coroutines.launch

/**
 * Iterable's URL handler for the app (app.sylalio.push.DisableIterablePushJob sets it, kind 19, the
 * one kind the tree creates): a link an Iterable push opens runs OpenMainActivityJob in the
 * manager's application scope, which opens MainActivity with the link (or, for a push that brings
 * the flow after a cancelled subscription, without it). It takes every link.
 */
class ActionHandler(
    private val kind: Int,
    private val manager: IterableUserManager,
) : IterableUrlHandler {
    override fun handleIterableURL(uri: Uri, actionContext: IterableActionContext): Boolean {
        manager.applicationScope.launch { OpenMainActivityJob(manager, actionContext)() }
        return true
    }
}
