/*
 * Defines an analytics event type whose shared constant forwards "currentGoalChanged" to
 * AnalyticsEvent.
 */
package app.analytics.events;

import analytics.events.AnalyticsEvent;

public final class CurrentGoalChanged extends AnalyticsEvent {

    public static final CurrentGoalChanged currentGoalChanged = new CurrentGoalChanged("currentGoalChanged");

  public CurrentGoalChanged(String analyticsName) {
    super(analyticsName);
  }
}
