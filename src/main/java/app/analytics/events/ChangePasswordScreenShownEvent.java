package app.analytics.events;

import analytics.events.AnalyticsEvent;

/**
 * Tracked when the change-password screen (change_password/{token}, from the restore link) is shown.
 */
public final class ChangePasswordScreenShownEvent extends AnalyticsEvent {

    public static final ChangePasswordScreenShownEvent instance = new ChangePasswordScreenShownEvent("changePasswordScreenShown");

    public ChangePasswordScreenShownEvent(String analyticsName) {
        super(analyticsName);
    }
}
