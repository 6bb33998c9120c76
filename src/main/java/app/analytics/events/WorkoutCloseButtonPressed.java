/*
 * Defines an analytics event type whose static constant passes "workoutCloseButtonPressed" through
 * the constructor to AnalyticsEvent.
 */
package app.analytics.events;

import analytics.events.AnalyticsEvent;

public final class WorkoutCloseButtonPressed extends AnalyticsEvent {

    public static final WorkoutCloseButtonPressed workoutCloseButtonPressed = new WorkoutCloseButtonPressed("workoutCloseButtonPressed");

  public WorkoutCloseButtonPressed(String analyticsName) {
    super(analyticsName);
  }
}
