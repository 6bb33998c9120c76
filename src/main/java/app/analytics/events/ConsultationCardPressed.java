/*
 * Defines an analytics event type whose shared constant passes "consultationCardPressed" to
 * AnalyticsEvent as its name.
 */
package app.analytics.events;

import analytics.events.AnalyticsEvent;

public final class ConsultationCardPressed extends AnalyticsEvent {

    public static final ConsultationCardPressed consultationCardPressed = new ConsultationCardPressed("consultationCardPressed");

  public ConsultationCardPressed(String analyticsName) {
    super(analyticsName);
  }
}
