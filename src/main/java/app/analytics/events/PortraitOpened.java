/*
 * Defines an analytics event type whose shared constant forwards "portraitOpened" to
 * AnalyticsEvent.
 */
package app.analytics.events;

import analytics.events.AnalyticsEvent;

public final class PortraitOpened extends AnalyticsEvent {

    public static final PortraitOpened portraitOpened = new PortraitOpened("portraitOpened");

  public PortraitOpened(String analyticsName) {
    super(analyticsName);
  }
}
