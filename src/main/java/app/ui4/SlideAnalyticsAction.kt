/*
 * Tracks one slide analytics event through the onboarding view model's tracker, keyed by the
 * widget type of the given state.
 */
package app.ui4

import app.analytics.SlideEventParams
import app.onboarding3.Q4OnboardingViewModel
import app.onboarding3.eventTracker
import app.paywall.timer.EmptyStateModel
import shared.trackEvent
import app.slide.events.SlideCompletedEvent
import app.slide.events.SlideSkippedEvent
import app.slide.events.SlideViewedEvent
import app.slides.ui.widgetTypeToKey

internal class SlideAnalyticsAction(
  private val viewModel: Q4OnboardingViewModel,
  private val state: EmptyStateModel,
  // Selects which slide event is tracked.
  private val variant: Int
) : Function0<Unit> {
  override operator fun invoke() {
    val slideAnalyticsValue = widgetTypeToKey(state)
    // Variant 0 sends a skip event, 1 a completion event and any other value a view event; each
    // pairs the slide key with its own fixed number.
    when (variant) {
      0 -> trackEvent(viewModel.eventTracker, SlideSkippedEvent, SlideEventParams(slideAnalyticsValue, 11))
      1 -> trackEvent(viewModel.eventTracker, SlideCompletedEvent, SlideEventParams(slideAnalyticsValue, 10))
      else -> trackEvent(viewModel.eventTracker, SlideViewedEvent, SlideEventParams(slideAnalyticsValue, 12))
    }
  }
}
