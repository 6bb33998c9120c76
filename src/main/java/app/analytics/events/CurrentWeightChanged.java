/*
 * Defines an analytics event type whose shared constant forwards "currentWeightChanged" to
 * AnalyticsEvent.
 */
package app.analytics.events;

import analytics.events.AnalyticsEvent;

public final class CurrentWeightChanged extends AnalyticsEvent {

    public static final CurrentWeightChanged currentWeightChanged = new CurrentWeightChanged("currentWeightChanged");

  public CurrentWeightChanged(String analyticsName) {
    super(analyticsName);
  }
}
