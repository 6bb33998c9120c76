/*
 * Invoking this records a PaywallScreenClosedEvent on the view model's analytics and then calls
 * window. Both branches of mountCleanupEffect run the same two steps, so every value of it behaves
 * the same way.
 */
package lambdas

import app.analytics.events.PaywallScreenClosedEvent
import app.billing2.PaywallViewModel
import screens.ActionBar

/**
 * Tracks the paywall close event and then runs the close callback.
 */
internal class CloseLambda(
  val pageChangeEffect: PaywallViewModel,
  val window: () -> Unit,
  val mountCleanupEffect: Int,
) : () -> Unit {
  override fun invoke() {
    when (mountCleanupEffect) {
      0 -> {
        // The event is tracked before the callback runs, so it is recorded before window does
        // anything.
        ActionBar.trackEvent(pageChangeEffect.analytics, PaywallScreenClosedEvent)

        window.invoke()
      }

      else -> {
        ActionBar.trackEvent(pageChangeEffect.analytics, PaywallScreenClosedEvent)

        window.invoke()
      }
    }
  }
}
