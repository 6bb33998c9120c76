/*
 * Defines an analytics event type with the shared constant "quizNameEntered" and class-based
 * equality.
 */
package app.analytics.events;

import analytics.events.AnalyticsEvent;

public final class QuizNameEntered extends AnalyticsEvent {

    public static final QuizNameEntered quizNameEntered = new QuizNameEntered("quizNameEntered");

    /**
     * Any two instances are equal regardless of name, which keeps the constant hashCode consistent
     * with equals.
     */
    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof QuizNameEntered)) return false;
    return true;
    }

    @Override
    public final int hashCode() {
        return -1672541477;
    }

    @Override
    public final String toString() {
        return "QuizNameEntered";
    }

  public QuizNameEntered(String analyticsName) {
    super(analyticsName);
  }
}
