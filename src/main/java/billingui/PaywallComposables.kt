package billingui

import androidx.compose.runtime.Composer
import home.composeIn

/** The paywall's elements in the compiled form their restart lambda (app.ui.wrappers.ComposableWrapper) calls. */
object PaywallComposables {
    /** One element of the paywall config (case 12): the paywall layout's container for it. The billing items are not read. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun PaywallElementView(element: paywall.PaywallElement, billingItems: Map<*, *>, composer: Composer, changed: Int) =
        composeIn(composer) { app.paywall.ui.PaywallContainer(element) }
}
