/*
 * Defines an analytics event type whose shared constant hands "cycleStartDaySelected" to
 * AnalyticsEvent as its name.
 */
package app.analytics.events;

import analytics.events.AnalyticsEvent;

public final class CycleStartDaySelected extends AnalyticsEvent {

    public static final CycleStartDaySelected cycleStartDaySelected = new CycleStartDaySelected("cycleStartDaySelected");

  public CycleStartDaySelected(String analyticsName) {
    super(analyticsName);
  }
}
