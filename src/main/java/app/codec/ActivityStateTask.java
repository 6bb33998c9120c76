/*
 * Runnable that applies one activity lifecycle change to a shared MeasurementHost at a recorded
 * time. Type 0 is a pause and every other type is a resume. A pause logs the time and posts a
 * PauseTimerTask on the host handler with a 2000 ms delay, keeping it in the pause tracker; with
 * tracking enabled it also cancels the session timeout task. A resume may reset the session's
 * start and last times, then removes the pending PauseTimerTask, clears the background flag and
 * sessionStarted, and records engagement time. Both paths run the host's requireWorker and
 * requireInit checks before they touch any state.
 */
package app.codec;

import com.google.android.gms.internal.measurement.t4_2;

import engagement.EngagementTracker;
import tracking.SessionTracker;

public final class ActivityStateTask implements Runnable
{
    /**
     * Picks the branch in run: 0 means pause, and any other value means resume.
     */
    public final int type;
    /**
     * The caller's pause or resume time. It is logged, and on resume it becomes the session's
     * start and last time.
     */
    public final long time;
    public final MeasurementHost owner;

    public ActivityStateTask(MeasurementHost measurementhost, long time1, int kind)
    {
        type = kind;
        time = time1;
        owner = measurementhost;
    }

    @Override
    public final void run()
    {
        int kind = type;
        MeasurementHost measurementhost = owner;
        switch (kind) {
            case 0: // '\0'
            {
                long pausedAt = time;
                // Both host checks run before any state is read or changed, on both branches.
                measurementhost.requireWorker();
                measurementhost.requireInit();
                measurementhost.logger().verbose.logValue(Long.valueOf(pausedAt), "Activity paused, time");
                t4_2 tracker = measurementhost.pauseTracker;
                ((MeasurementHost)tracker.i).clock().getClass();
                // The pause is handled after a short delay so that a quick resume can cancel it
                PauseTimerTask pausetimertask = new PauseTimerTask(tracker, System.currentTimeMillis(), pausedAt);
                // The task is kept in the tracker so a later resume can find it and take it off
                // the handler before it fires.
                tracker.e = pausetimertask;
                ((MeasurementHost)tracker.i).handler.postDelayed(pausetimertask, 2000L);
                if (measurementhost.appConfig().isTrackingEnabled())
                {
                    ((BaseTask)measurementhost.sessionTracker.timeoutTask).cancel();
                }
                return;
            }

            default:
            {
                measurementhost.requireWorker();
                measurementhost.requireInit();
                long resumedAt = time;
                measurementhost.logger().verbose.logValue(Long.valueOf(resumedAt), "Activity resumed, time");
                // The flag chooses the second condition that allows a session reset. With the flag
                // on it is the in-memory sessionStarted; with it off it is the stored
                // backgroundFlag preference. Tracking enabled allows the reset in either case.
                boolean flagEnabled = measurementhost.appConfig().isFlagEnabled(null, ComposeEffects.resumeFlag);
                SessionTracker sessiontracker = measurementhost.sessionTracker;
                if (flagEnabled)
                {
                    if (measurementhost.appConfig().isTrackingEnabled() || measurementhost.sessionStarted)
                    {
                        ((MeasurementHost)sessiontracker.host).requireWorker();
                        ((BaseTask)sessiontracker.timeoutTask).cancel();
                        // Start and last time both become the resume time. For example, a resume
                        // at 5000 sets both fields to 5000, so the session restarts at that
                        // moment.
                        sessiontracker.startTime = resumedAt;
                        sessiontracker.lastTime = resumedAt;
                    }
                } else
                if (measurementhost.appConfig().isTrackingEnabled() || measurementhost.prefs().backgroundFlag.get())
                {
                    ((MeasurementHost)sessiontracker.host).requireWorker();
                    ((BaseTask)sessiontracker.timeoutTask).cancel();
                    sessiontracker.startTime = resumedAt;
                    sessiontracker.lastTime = resumedAt;
                }
                t4_2 tracker = measurementhost.pauseTracker;
                ((MeasurementHost)tracker.i).requireWorker();
                // Set by an earlier pause and not cleared here. removeCallbacks does nothing if
                // the task has already run or was already removed.
                PauseTimerTask pending = (PauseTimerTask)tracker.e;
                if (pending != null)
                {
                    ((MeasurementHost)tracker.i).handler.removeCallbacks(pending);
                }
                ((MeasurementHost)tracker.i).prefs().backgroundFlag.set(false);
                MeasurementHost trackerHost = (MeasurementHost)tracker.i;
                trackerHost.requireWorker();
                trackerHost.sessionStarted = false;
                EngagementTracker engagementtracker = measurementhost.engagementTracker;
                ((MeasurementHost)engagementtracker.host).requireWorker();
                MeasurementHost engagementHost = (MeasurementHost)engagementtracker.host;
                if (((AppContext)engagementHost.app).isEnabled())
                {
                    engagementHost.clock().getClass();
                    // Engagement is stamped with the current wall clock, not the recorded resume
                    // time, and only when the app context reports it is enabled.
                    engagementtracker.recordTime(System.currentTimeMillis(), false);
                }
                return;
            }
        }
    }
}
