/*
 * Resolves the "home" deep link and turns the result into a code emitted on sharingContext, or a
 * logged error.
 */
package app.home

import deeplinks.CurrentPhase
import deeplinks.Today
import deeplinks.UnknownTarget
import app.deeplink.error.InvalidLinkException
import app.log.Logger

internal suspend fun HomeViewModel.homeStateCheckCoroutine() {
    // Today emits 0 and CurrentPhase emits 1; UnknownTarget is logged with its link, and any other
    // result is ignored.
    when (val target = deepLinkManager.resolveDeepLink("home")) {
        is Today -> sharingContext.emit(0)
        is CurrentPhase -> sharingContext.emit(1)
        is UnknownTarget -> Logger.error(
            InvalidLinkException(target.deepLink, 0),
            message = LogMessageSupplier(0)
        )
        else -> Unit
    }
}
