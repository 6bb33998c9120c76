/*
 * Defines an analytics event type whose static constant passes "consultationChatIntroShown"
 * through the constructor to AnalyticsEvent.
 */
package app.analytics.events;

import analytics.events.AnalyticsEvent;

public final class ConsultationChatIntroShown extends AnalyticsEvent {

    public static final ConsultationChatIntroShown consultationChatIntroShown = new ConsultationChatIntroShown("consultationChatIntroShown");

  public ConsultationChatIntroShown(String analyticsName) {
    super(analyticsName);
  }
}
