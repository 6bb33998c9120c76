/*
 * Defines an analytics event type whose static constant passes "resendRecoveryEmailPressed"
 * through the constructor to AnalyticsEvent.
 */
package app.analytics.events;

import analytics.events.AnalyticsEvent;

public final class ResendRecoveryEmailPressed extends AnalyticsEvent {

    public static final ResendRecoveryEmailPressed resendRecoveryEmailPressed = new ResendRecoveryEmailPressed("resendRecoveryEmailPressed");

  public ResendRecoveryEmailPressed(String analyticsName) {
    super(analyticsName);
  }
}
