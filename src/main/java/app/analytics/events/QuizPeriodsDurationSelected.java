/*
 * Defines an analytics event type with the shared constant "quizPeriodsDurationSelected" and
 * equality that ignores the name.
 */
package app.analytics.events;

import analytics.events.AnalyticsEvent;

public final class QuizPeriodsDurationSelected extends AnalyticsEvent {

    public static final QuizPeriodsDurationSelected quizPeriodsDurationSelected = new QuizPeriodsDurationSelected("quizPeriodsDurationSelected");

    /**
     * Every QuizPeriodsDurationSelected equals every other, whatever name it holds, so all share
     * the one fixed hash below.
     */
    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof QuizPeriodsDurationSelected)) return false;
    return true;
    }

    @Override
    public final int hashCode() {
        return 849827632;
    }

    @Override
    public final String toString() {
        return "QuizPeriodsDurationSelected";
    }

  public QuizPeriodsDurationSelected(String analyticsName) {
    super(analyticsName);
  }
}
