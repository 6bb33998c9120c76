/*
 * Forwards a CycleUpdateSource to the bound view model's onUpdateCycleButtonPressed, so the card
 * can take it as a one-argument callback.
 */
package app.ui.home

import app.analytics.events.CycleUpdateSource
import app.home2.DashboardViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [DashboardViewModel.onUpdateCycleButtonPressed].
 */
class CycleSourceHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<CycleUpdateSource, Any?> {

    /**
     * The receiver given to the constructor must be a DashboardViewModel, or every call throws
     * ClassCastException.
     */
    override fun invoke(p0: CycleUpdateSource) {
        (receiver as DashboardViewModel).onUpdateCycleButtonPressed(p0)
    }
}
