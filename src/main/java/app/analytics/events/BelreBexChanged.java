/*
 * Defines an analytics event type whose shared constant forwards "belreBexChanged" to
 * AnalyticsEvent as its name.
 */
package app.analytics.events;

import analytics.events.AnalyticsEvent;

public final class BelreBexChanged extends AnalyticsEvent {

    public static final BelreBexChanged belreBexChanged = new BelreBexChanged("belreBexChanged");

  public BelreBexChanged(String analyticsName) {
    super(analyticsName);
  }
}
