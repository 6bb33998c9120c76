/*
 * Defines an analytics event type whose shared constant forwards "focusWorkoutsChanged" to
 * AnalyticsEvent.
 */
package app.analytics.events;

import analytics.events.AnalyticsEvent;

public final class FocusWorkoutsChanged extends AnalyticsEvent {

    public static final FocusWorkoutsChanged focusWorkoutsChanged = new FocusWorkoutsChanged("focusWorkoutsChanged");

  public FocusWorkoutsChanged(String analyticsName) {
    super(analyticsName);
  }
}
