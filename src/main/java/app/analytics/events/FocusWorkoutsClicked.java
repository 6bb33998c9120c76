/*
 * Defines an analytics event type whose shared constant forwards "focusWorkoutsClicked" to
 * AnalyticsEvent.
 */
package app.analytics.events;

import analytics.events.AnalyticsEvent;

public final class FocusWorkoutsClicked extends AnalyticsEvent {

    public static final FocusWorkoutsClicked focusWorkoutsClicked = new FocusWorkoutsClicked("focusWorkoutsClicked");

  public FocusWorkoutsClicked(String analyticsName) {
    super(analyticsName);
  }
}
