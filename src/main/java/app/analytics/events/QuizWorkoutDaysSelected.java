/*
 * Defines an analytics event type with the shared constant "quizWorkoutDaysSelected" and equality
 * that ignores the name.
 */
package app.analytics.events;

import analytics.events.AnalyticsEvent;

public final class QuizWorkoutDaysSelected extends AnalyticsEvent {

    public static final QuizWorkoutDaysSelected quizWorkoutDaysSelected = new QuizWorkoutDaysSelected("quizWorkoutDaysSelected");

    /**
     * Every QuizWorkoutDaysSelected equals every other, whatever name it holds, so all share one
     * fixed hash.
     */
    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof QuizWorkoutDaysSelected)) return false;
    return true;
    }

    @Override
    public final int hashCode() {
        return 1383974590;
    }

    @Override
    public final String toString() {
        return "QuizWorkoutDaysSelected";
    }

  public QuizWorkoutDaysSelected(String analyticsName) {
    super(analyticsName);
  }
}
