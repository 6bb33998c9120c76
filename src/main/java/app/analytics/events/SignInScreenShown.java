/*
 * Defines an analytics event type whose shared constant forwards "signInScreenShown" to
 * AnalyticsEvent.
 */
package app.analytics.events;

import analytics.events.AnalyticsEvent;

public final class SignInScreenShown extends AnalyticsEvent {

    public static final SignInScreenShown signInScreenShown = new SignInScreenShown("signInScreenShown");

  public SignInScreenShown(String analyticsName) {
    super(analyticsName);
  }
}
