/*
 * Defines an analytics event type with the shared constant "quizPrelandingPressed" and equality
 * that ignores the name.
 */
package app.analytics.events;

import analytics.events.AnalyticsEvent;

public final class QuizPrelandingPressed extends AnalyticsEvent {

    public static final QuizPrelandingPressed quizPrelandingPressed = new QuizPrelandingPressed("quizPrelandingPressed");

    /**
     * Every QuizPrelandingPressed equals every other, whatever name it holds, so all share one
     * fixed hash.
     */
    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof QuizPrelandingPressed)) return false;
    return true;
    }

    @Override
    public final int hashCode() {
        return -591532387;
    }

    @Override
    public final String toString() {
        return "QuizPrelandingPressed";
    }

  public QuizPrelandingPressed(String analyticsName) {
    super(analyticsName);
  }
}
