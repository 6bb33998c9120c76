/*
 * Defines an analytics event type whose shared constant forwards "signInButtonPressed" to
 * AnalyticsEvent.
 */
package app.analytics.events;

import analytics.events.AnalyticsEvent;

public final class SignInButtonPressed extends AnalyticsEvent {

    public static final SignInButtonPressed signInButtonPressed = new SignInButtonPressed("signInButtonPressed");

  public SignInButtonPressed(String analyticsName) {
    super(analyticsName);
  }
}
