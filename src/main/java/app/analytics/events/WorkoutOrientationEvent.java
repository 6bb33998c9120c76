package app.analytics.events;

import analytics.events.AnalyticsEvent;

/**
 * Analytics event exposed through the shared constant instance: the player's music switched on or
 * off (app.player.PlayerControlsCallbacks' onMusicClick, app.events.DispatchLambda's case 2), with
 * the workout and the screen's orientation. Nothing gives an analytics name for it: it is
 * named for what it reports.
 */
public final class WorkoutOrientationEvent extends AnalyticsEvent {

    public static final WorkoutOrientationEvent instance = new WorkoutOrientationEvent("musicSwitched");

  public WorkoutOrientationEvent(String analyticsName) {
    super(analyticsName);
  }
}
