/*
 * Defines an analytics event type whose shared constant forwards "heightChanged" to
 * AnalyticsEvent.
 */
package app.analytics.events;

import analytics.events.AnalyticsEvent;

public final class HeightChanged extends AnalyticsEvent {

    public static final HeightChanged heightChanged = new HeightChanged("heightChanged");

  public HeightChanged(String analyticsName) {
    super(analyticsName);
  }
}
