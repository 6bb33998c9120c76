/*
 * BaseTask whose execute behaviour depends on kind. Kind 0 treats the target as a SessionTracker:
 * it updates the session with the elapsed realtime and records that time with the app's usage
 * recorder. Any other kind treats the target as an UploadScheduler and starts an upload through
 * its owner.
 */
package app.codec;

import android.os.SystemClock;

import tracking.SessionTracker;

public final class DelayedTask extends BaseTask
{
    public final int kind;
    /**
     * Cast without a check in execute, so the caller must pair kind with the matching target type
     * or a ClassCastException follows.
     */
    public final Object target;

    public DelayedTask(Object target, AppContext app, int kind) {
        super(app);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute() {
        int kind = this.kind;
        Object target = this.target;

        switch (kind) {
            default: {
                UploadScheduler uploader = (UploadScheduler) target;
                uploader.checkInitialized();
                uploader.logger().verbose.log("Starting upload from DelayedRunnable");
                uploader.owner.startUpload();
            }
            break;

            case 0: {
                SessionTracker session = (SessionTracker) target;
                ((MeasurementHost) session.host).requireWorker();
                MeasurementHost host = (MeasurementHost) session.host;
                host.clock().getClass();
                // elapsedRealtime is read separately for the update and for the recorder, so the
                // two values can differ slightly.
                session.update(false, false, SystemClock.elapsedRealtime());
                UsageRecorder recorder = ((AppContext) host.app).usageRecorder();
                host.clock().getClass();
                recorder.record(SystemClock.elapsedRealtime());
            }
            break;
        }
    }
}
