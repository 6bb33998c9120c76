/*
 * Defines an analytics event type; its shared constant passes the name
 * "accountDeactivatedScreenShown" to AnalyticsEvent, and other instances may carry any name.
 */
package app.analytics.events;

import analytics.events.AnalyticsEvent;

public final class AccountDeactivatedScreenShown extends AnalyticsEvent {

    public static final AccountDeactivatedScreenShown accountDeactivatedScreenShown = new AccountDeactivatedScreenShown("accountDeactivatedScreenShown");

  public AccountDeactivatedScreenShown(String analyticsName) {
    super(analyticsName);
  }
}
