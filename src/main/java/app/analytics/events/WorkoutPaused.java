/*
 * Defines an analytics event type whose shared constant forwards "workoutPaused" to
 * AnalyticsEvent.
 */
package app.analytics.events;

import analytics.events.AnalyticsEvent;

public final class WorkoutPaused extends AnalyticsEvent {

    public static final WorkoutPaused workoutPaused = new WorkoutPaused("workoutPaused");

  public WorkoutPaused(String analyticsName) {
    super(analyticsName);
  }
}
