package app.analytics.events;

import analytics.events.AnalyticsEvent;

/**
 * Analytics event with one shared constant instance: the profile's Manage subscription pressed.
 */
public final class ManageSubscriptionPressedEvent extends AnalyticsEvent {

    public static final ManageSubscriptionPressedEvent instance = new ManageSubscriptionPressedEvent("manageSubscriptionPressed");

  public ManageSubscriptionPressedEvent(String analyticsName) {
    super(analyticsName);
  }
}
