/*
 * Defines an analytics event type whose shared constant forwards "videoPressed" to AnalyticsEvent.
 */
package app.analytics.events;

import analytics.events.AnalyticsEvent;

public final class VideoPressed extends AnalyticsEvent {

    public static final VideoPressed videoPressed = new VideoPressed("videoPressed");

  public VideoPressed(String analyticsName) {
    super(analyticsName);
  }
}
