package app.rive.ui

import app.resource.RiveAttributes
import app.rive.runtime.kotlin.controllers.RiveFileController
import app.rive.runtime.kotlin.core.RiveEvent

/**
 * [RiveFileController.RiveEventListener] that filters events against the composable's
 * declared event names and forwards matching events to the caller's [onEvent] handler.
 *
 * Internal helper for [RiveView].
 */
internal class RiveEventForwarder(
    private val riveAttributes: RiveAttributes,
    private val handler: androidx.compose.runtime.State<((RiveEvent) -> Unit)?>,
) : RiveFileController.RiveEventListener {

    override fun notifyEvent(event: RiveEvent) {
        if (riveAttributes.listenedEventNames.contains(event.name)) {
            handler.value?.invoke(event)
        }
    }
}
