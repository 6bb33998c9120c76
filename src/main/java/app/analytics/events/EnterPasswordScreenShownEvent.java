package app.analytics.events;

import analytics.events.AnalyticsEvent;

/**
 * Tracked when the password step of the login (password/{email}) is shown.
 */
public final class EnterPasswordScreenShownEvent extends AnalyticsEvent {

    public static final EnterPasswordScreenShownEvent instance = new EnterPasswordScreenShownEvent("enterPasswordScreenShown");

    public EnterPasswordScreenShownEvent(String analyticsName) {
        super(analyticsName);
    }
}
