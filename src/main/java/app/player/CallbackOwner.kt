package app.player

import kotlin.coroutines.Continuation

/**
 * The player's duration once it is known (PlayerCollectionLauncher): Media3 reports none, read as
 * 0, until the video is prepared. [kind] is the case the caller names it by.
 */
class CallbackOwner(
    private val kind: Int,
    continuation: Continuation<*>?,
) : suspend (Any?) -> Boolean {
    override suspend fun invoke(duration: Any?): Boolean = (duration as Long) > 0L
}
