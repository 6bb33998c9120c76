/*
 * Gives the create-password screen one shared analytics event instance, whose fixed name is what
 * gets reported each time that screen appears.
 */
package app.analytics.events;

import analytics.events.AnalyticsEvent;

/**
 * Tracked when the create-password screen (create_password/{email}) is shown.
 */
public final class CreatePasswordScreenShownEvent extends AnalyticsEvent {

    public static final CreatePasswordScreenShownEvent instance = new CreatePasswordScreenShownEvent("createPasswordScreenShown");

    public CreatePasswordScreenShownEvent(String analyticsName) {
        super(analyticsName);
    }
}
