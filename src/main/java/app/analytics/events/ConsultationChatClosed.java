/*
 * Defines an analytics event type whose shared constant hands "consultationChatClosed" to
 * AnalyticsEvent as its name.
 */
package app.analytics.events;

import analytics.events.AnalyticsEvent;

public final class ConsultationChatClosed extends AnalyticsEvent {

    public static final ConsultationChatClosed consultationChatClosed = new ConsultationChatClosed("consultationChatClosed");

  public ConsultationChatClosed(String analyticsName) {
    super(analyticsName);
  }
}
