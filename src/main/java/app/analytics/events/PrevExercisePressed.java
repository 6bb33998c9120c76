/*
 * Defines an analytics event type whose shared constant forwards "prevExercisePressed" to
 * AnalyticsEvent.
 */
package app.analytics.events;

import analytics.events.AnalyticsEvent;

public final class PrevExercisePressed extends AnalyticsEvent {

    public static final PrevExercisePressed prevExercisePressed = new PrevExercisePressed("prevExercisePressed");

  public PrevExercisePressed(String analyticsName) {
    super(analyticsName);
  }
}
