/*
 * Defines an analytics event type whose static constant passes "consultationChatIntroSkip" through
 * the constructor to AnalyticsEvent.
 */
package app.analytics.events;

import analytics.events.AnalyticsEvent;

public final class ConsultationChatIntroSkip extends AnalyticsEvent {

    public static final ConsultationChatIntroSkip consultationChatIntroSkip = new ConsultationChatIntroSkip("consultationChatIntroSkip");

  public ConsultationChatIntroSkip(String analyticsName) {
    super(analyticsName);
  }
}
