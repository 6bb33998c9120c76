/*
 * invoke casts the bound receiver to CartViewModel, wraps the id and source in a RestEventTracker
 * and hands it to trackEvent together with the ActiveRestCardPressed event.
 */
package app.mealplan2

import common.CongratsScreenKt
import app.analytics.events.ActiveRestCardPressed
import events.WorkoutSource
import app.analytics3.CartViewModel
import app.analytics3.RestEventTracker

/** Bound function reference that reports an active-rest card press to the view model's logger. */
class WorkoutSourceHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (String, WorkoutSource) -> Any? {
    override fun invoke(activeRestId: String, source: WorkoutSource) {
        val viewModel = receiver as CartViewModel
        val event = ActiveRestCardPressed.activeRestCardPressed
        // The tracker is tagged 0. A receiver that is not a CartViewModel fails at the cast before
        // any event is sent.
        val tracker = RestEventTracker(activeRestId, source, 0)
        CongratsScreenKt.trackEvent(viewModel.logger, event, tracker)
    }
}
