/*
 * Defines an analytics event type whose shared constant forwards "logOutPressed" to
 * AnalyticsEvent.
 */
package app.analytics.events;

import analytics.events.AnalyticsEvent;

public final class LogOutPressed extends AnalyticsEvent {

    public static final LogOutPressed logOutPressed = new LogOutPressed("logOutPressed");

  public LogOutPressed(String analyticsName) {
    super(analyticsName);
  }
}
