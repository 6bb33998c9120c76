/*
 * Builds a handler that sends AvatarPressedEvent through the view model's analytics each time it
 * is invoked.
 */
package app.ui.screen

import app.analytics.events.AvatarPressedEvent
import paywall.sendEvent
import app.profile.tracking.DalbeLioViewModel
import app.sylalio.setup.DispatchLambda2

fun channelFlushAction(receiver: DalbeLioViewModel): () -> Unit = {
    sendEvent(receiver.analytics, AvatarPressedEvent, DispatchLambda2(24))
}
