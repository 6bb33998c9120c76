/*
 * Defines an analytics event type whose static constant passes "cycleUpdateWidgetPressed" through
 * the constructor to AnalyticsEvent.
 */
package app.analytics.events;

import analytics.events.AnalyticsEvent;

public final class CycleUpdateWidgetPressed extends AnalyticsEvent {

    public static final CycleUpdateWidgetPressed cycleUpdateWidgetPressed = new CycleUpdateWidgetPressed("cycleUpdateWidgetPressed");

  public CycleUpdateWidgetPressed(String analyticsName) {
    super(analyticsName);
  }
}
