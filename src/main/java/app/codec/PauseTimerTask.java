/*
 * Runnable that the pause path posts with a 2000 ms delay. When it fires, it does no work itself:
 * it hands itself to the host scheduler wrapped in a DispatchRunnable built with the argument 20.
 */
package app.codec;

import com.google.android.gms.internal.measurement.t4_2;

import dispatch.DispatchRunnable;

public final class PauseTimerTask implements Runnable
{
    public final t4_2 owner;
    /**
     * Wall-clock time when the task was created; endTime holds the activity pause time passed by
     * the caller.
     */
    public final long startTime;
    public final long endTime;

    public PauseTimerTask(t4_2 tracker, long start, long end)
    {
        owner = tracker;
        startTime = start;
        endTime = end;
    }

    @Override
    public final void run()
    {
        ((MeasurementHost)owner.i).scheduler().execute(new DispatchRunnable(20, this));
    }
}
