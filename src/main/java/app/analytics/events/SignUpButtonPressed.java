/*
 * Defines an analytics event type whose shared constant forwards "signUpButtonPressed" to
 * AnalyticsEvent.
 */
package app.analytics.events;

import analytics.events.AnalyticsEvent;

public final class SignUpButtonPressed extends AnalyticsEvent {

    public static final SignUpButtonPressed signUpButtonPressed = new SignUpButtonPressed("signUpButtonPressed");

  public SignUpButtonPressed(String analyticsName) {
    super(analyticsName);
  }
}
