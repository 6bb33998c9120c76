/*
 * Wraps one of two no-argument DashboardViewModel actions as a function reference bound to the
 * view model.
 */
package app.ui.home

import app.home2.DashboardViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to a no-argument action of [DashboardViewModel]:
 * kind 0 runs `navigateToQ4Cycle`, any other kind `onUpdateCycleWidgetPressed`.
 */
class HomeActionReference(
    val kind: Int,
    receiver: DashboardViewModel,
) : FunctionReferenceImpl(
    0,
    receiver,
    DashboardViewModel::class.java,
    if (kind != 1) "navigateToQ4Cycle" else "onUpdateCycleWidgetPressed",
    if (kind != 1) "navigateToQ4Cycle()V" else "onUpdateCycleWidgetPressed()V",
    0,
), Function0<Any?> {

    /**
     * The name and signature handed to the superclass only describe the reference. The method
     * called here depends on kind alone: 0 calls navigateToQ4Cycle, and any other value calls
     * onUpdateCycleWidgetPressed.
     */
    override fun invoke() {
        val viewModel = receiver as DashboardViewModel
        when (kind) {
            0 -> viewModel.navigateToQ4Cycle()
            else -> viewModel.onUpdateCycleWidgetPressed()
        }
    }
}
