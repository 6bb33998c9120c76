/*
 * Defines an analytics event type whose static constant passes "cycleUpdateButtonPressed" through
 * the constructor to AnalyticsEvent.
 */
package app.analytics.events;

import analytics.events.AnalyticsEvent;

public final class CycleUpdateButtonPressed extends AnalyticsEvent {

    public static final CycleUpdateButtonPressed cycleUpdateButtonPressed = new CycleUpdateButtonPressed("cycleUpdateButtonPressed");

  public CycleUpdateButtonPressed(String analyticsName) {
    super(analyticsName);
  }
}
