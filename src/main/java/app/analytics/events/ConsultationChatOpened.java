/*
 * Defines an analytics event type whose shared constant hands "consultationChatOpened" to
 * AnalyticsEvent as its name.
 */
package app.analytics.events;

import analytics.events.AnalyticsEvent;

public final class ConsultationChatOpened extends AnalyticsEvent {

    public static final ConsultationChatOpened consultationChatOpened = new ConsultationChatOpened("consultationChatOpened");

  public ConsultationChatOpened(String analyticsName) {
    super(analyticsName);
  }
}
