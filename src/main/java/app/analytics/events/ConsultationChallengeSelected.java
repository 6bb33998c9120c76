/*
 * Defines an analytics event type; its shared constant is built with the name
 * "consultationChallengeSelected", forwarded straight to AnalyticsEvent.
 */
package app.analytics.events;

import analytics.events.AnalyticsEvent;

public final class ConsultationChallengeSelected extends AnalyticsEvent {

    public static final ConsultationChallengeSelected consultationChallengeSelected = new ConsultationChallengeSelected("consultationChallengeSelected");

  public ConsultationChallengeSelected(String analyticsName) {
    super(analyticsName);
  }
}
