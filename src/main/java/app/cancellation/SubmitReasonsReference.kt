/*
 * Submits the selected cancellation reasons. It logs an analytics event carrying the reasons and
 * the subscription lifetime, then completes the view model's scope with that lifetime.
 */
package app.cancellation

import app.analytics.events.CancelReasonsSubmitted
import app.format.FormatLambda
import app.subscription.cancel.SubCancelReason
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("UNCHECKED_CAST")
class SubmitReasonsReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    override fun invoke() {
        val afterSynoRaViewModel = receiver as AfterSynoRaViewModel
        // Joins the formatted reasons with the default separator, giving "[a, b]" for two reasons
        // and "[]" for none.
        val joined = afterSynoRaViewModel.dataState.value.selectedReasons.joinToString(
            prefix = "[",
            postfix = "]",
            transform = FormatLambda(18) as (SubCancelReason) -> CharSequence,
        )
        val synoRaFlowData = afterSynoRaViewModel.data
        val string = synoRaFlowData.cancelledSubscriptionLifetime
        val reasonsSubmittedEvent = CancelReasonsSubmitted(joined, string)
        val params = reasonsSubmittedEvent.properties
        afterSynoRaViewModel.analytics.logEventWithParams(reasonsSubmittedEvent, params)
        val lifetime = synoRaFlowData.cancelledSubscriptionLifetime
        // Completion runs only after the event has been logged.
        afterSynoRaViewModel.scope.complete(lifetime)
    }
}
