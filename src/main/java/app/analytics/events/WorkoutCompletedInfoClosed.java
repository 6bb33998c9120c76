/*
 * Defines an analytics event type whose static constant passes "workoutCompletedInfoClosed"
 * through the constructor to AnalyticsEvent.
 */
package app.analytics.events;

import analytics.events.AnalyticsEvent;

public final class WorkoutCompletedInfoClosed extends AnalyticsEvent {

    public static final WorkoutCompletedInfoClosed workoutCompletedInfoClosed = new WorkoutCompletedInfoClosed("workoutCompletedInfoClosed");

  public WorkoutCompletedInfoClosed(String analyticsName) {
    super(analyticsName);
  }
}
