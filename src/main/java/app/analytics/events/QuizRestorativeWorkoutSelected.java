/*
 * Defines an analytics event type with the shared constant "quizRestorativeWorkoutSelected" and
 * equality that ignores the name.
 */
package app.analytics.events;

import analytics.events.AnalyticsEvent;

public final class QuizRestorativeWorkoutSelected extends AnalyticsEvent {

    public static final QuizRestorativeWorkoutSelected quizRestorativeWorkoutSelected = new QuizRestorativeWorkoutSelected("quizRestorativeWorkoutSelected");

    /**
     * Every QuizRestorativeWorkoutSelected equals every other, whatever name it holds, so all
     * share the one fixed hash below.
     */
    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof QuizRestorativeWorkoutSelected)) return false;
    return true;
    }

    @Override
    public final int hashCode() {
        return 1750313659;
    }

    @Override
    public final String toString() {
        return "QuizRestorativeWorkoutSelected";
    }

  public QuizRestorativeWorkoutSelected(String analyticsName) {
    super(analyticsName);
  }
}
