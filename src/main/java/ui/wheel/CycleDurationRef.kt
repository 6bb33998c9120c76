/*
 * Bound, zero-argument function reference that calls onUpdateCycleDuration on the view model it
 * was given.
 */
package ui.wheel

import app.profile.tracking.DalbeLioViewModel
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl

class CycleDurationRef(private val mode_: Int, viewModel: Any) : FunctionReferenceImpl(0, viewModel, DalbeLioViewModel::class.java, "onUpdateCycleDuration", "onUpdateCycleDuration()V", 0), () -> Any? {
    override fun invoke(): Unit = when(mode_) {
        // Both branches make the same call. A receiver that is not a DalbeLioViewModel throws
        // ClassCastException.
        0 -> (receiver as DalbeLioViewModel).onUpdateCycleDuration()
        else -> (receiver as DalbeLioViewModel).onUpdateCycleDuration()
    }
}
