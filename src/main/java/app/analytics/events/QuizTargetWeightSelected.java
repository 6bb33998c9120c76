/*
 * Defines an analytics event type with the shared constant "quizTargetWeightSelected" and equality
 * that ignores the name.
 */
package app.analytics.events;

import analytics.events.AnalyticsEvent;

public final class QuizTargetWeightSelected extends AnalyticsEvent {

    public static final QuizTargetWeightSelected quizTargetWeightSelected = new QuizTargetWeightSelected("quizTargetWeightSelected");

    /**
     * Every QuizTargetWeightSelected equals every other, whatever name it holds, so all share the
     * one fixed hash below.
     */
    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof QuizTargetWeightSelected)) return false;
    return true;
    }

    @Override
    public final int hashCode() {
        return 1922795413;
    }

    @Override
    public final String toString() {
        return "QuizTargetWeightSelected";
    }

  public QuizTargetWeightSelected(String analyticsName) {
    super(analyticsName);
  }
}
