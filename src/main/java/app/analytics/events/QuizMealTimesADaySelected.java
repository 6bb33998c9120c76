/*
 * Defines an analytics event type with the shared constant "quizMealTimesADaySelected" and
 * class-based equality.
 */
package app.analytics.events;

import analytics.events.AnalyticsEvent;

public final class QuizMealTimesADaySelected extends AnalyticsEvent {

    public static final QuizMealTimesADaySelected quizMealTimesADaySelected = new QuizMealTimesADaySelected("quizMealTimesADaySelected");

    /**
     * Any two instances are equal whatever names they were given, so the fixed hashCode below
     * stays consistent with equals.
     */
    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof QuizMealTimesADaySelected)) return false;
    return true;
    }

    @Override
    public final int hashCode() {
        return 1798787016;
    }

    @Override
    public final String toString() {
        return "QuizMealTimesADaySelected";
    }

  public QuizMealTimesADaySelected(String analyticsName) {
    super(analyticsName);
  }
}
