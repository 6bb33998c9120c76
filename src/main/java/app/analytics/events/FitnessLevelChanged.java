/*
 * Defines an analytics event type whose shared constant forwards "fitnessLevelChanged" to
 * AnalyticsEvent.
 */
package app.analytics.events;

import analytics.events.AnalyticsEvent;

public final class FitnessLevelChanged extends AnalyticsEvent {

    public static final FitnessLevelChanged fitnessLevelChanged = new FitnessLevelChanged("fitnessLevelChanged");

  public FitnessLevelChanged(String analyticsName) {
    super(analyticsName);
  }
}
