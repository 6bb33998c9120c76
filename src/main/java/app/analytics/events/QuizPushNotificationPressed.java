/*
 * Defines an analytics event type with the shared constant "quizPushNotificationPressed" and
 * equality that ignores the name.
 */
package app.analytics.events;

import analytics.events.AnalyticsEvent;

public final class QuizPushNotificationPressed extends AnalyticsEvent {

    public static final QuizPushNotificationPressed quizPushNotificationPressed = new QuizPushNotificationPressed("quizPushNotificationPressed");

    /**
     * Every QuizPushNotificationPressed equals every other, whatever name it holds, so all share
     * the one fixed hash below.
     */
    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof QuizPushNotificationPressed)) return false;
    return true;
    }

    @Override
    public final int hashCode() {
        return -1732817108;
    }

    @Override
    public final String toString() {
        return "QuizPushNotificationPressed";
    }

  public QuizPushNotificationPressed(String analyticsName) {
    super(analyticsName);
  }
}
