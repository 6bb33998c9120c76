/*
 * Defines an analytics event type whose shared constant hands "activeRestCardPressed" to
 * AnalyticsEvent as its name.
 */
package app.analytics.events;

import analytics.events.AnalyticsEvent;

public final class ActiveRestCardPressed extends AnalyticsEvent {

    public static final ActiveRestCardPressed activeRestCardPressed = new ActiveRestCardPressed("activeRestCardPressed");

  public ActiveRestCardPressed(String analyticsName) {
    super(analyticsName);
  }
}
