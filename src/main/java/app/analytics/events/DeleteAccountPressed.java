/*
 * Defines an analytics event type whose shared constant forwards "deleteAccountPressed" to
 * AnalyticsEvent.
 */
package app.analytics.events;

import analytics.events.AnalyticsEvent;

public final class DeleteAccountPressed extends AnalyticsEvent {

    public static final DeleteAccountPressed deleteAccountPressed = new DeleteAccountPressed("deleteAccountPressed");

  public DeleteAccountPressed(String analyticsName) {
    super(analyticsName);
  }
}
