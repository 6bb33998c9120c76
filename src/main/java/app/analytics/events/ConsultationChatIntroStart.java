/*
 * Defines an analytics event type whose static constant passes "consultationChatIntroStart"
 * through the constructor to AnalyticsEvent.
 */
package app.analytics.events;

import analytics.events.AnalyticsEvent;

public final class ConsultationChatIntroStart extends AnalyticsEvent {

    public static final ConsultationChatIntroStart consultationChatIntroStart = new ConsultationChatIntroStart("consultationChatIntroStart");

  public ConsultationChatIntroStart(String analyticsName) {
    super(analyticsName);
  }
}
