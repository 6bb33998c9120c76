package reporting;

import android.os.SystemClock;

import completion.ReportSendCallback;

import com.google.firebase.crashlytics.internal.common.OnDemandCounter;

import com.google.android.datatransport.Event;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import com.google.firebase.crashlytics.internal.Logger;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;

import com.google.firebase.crashlytics.internal.settings.Settings;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.datatransport.Transport;

public final class ReportSender {

    public final ArrayBlockingQueue queue;

    public final ThreadPoolExecutor executor;

    public final double capacity;
    public final double maxPermits;

    public final long intervalSeconds;

    public final Transport transport;

    public final OnDemandCounter logger;

    public final long startRealtimeMs;
    public final int queueLimit;
    public long lastRefillTimeMillis;
    public int permits;

    public ReportSender(Transport transportFactory, Settings settings, OnDemandCounter reportManager) {
        double rate = settings.onDemandUploadRatePerMinute;
        long interval = settings.onDemandBackoffStepDurationSeconds * 1000L;
        this.capacity = rate;
        this.maxPermits = settings.onDemandBackoffBase;
        this.intervalSeconds = interval;
        this.transport = transportFactory;
        this.logger = reportManager;
        this.startRealtimeMs = SystemClock.elapsedRealtime();
        this.queueLimit = (int) this.capacity;
        this.queue = new ArrayBlockingQueue<>(this.queueLimit);
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, queue);
        this.permits = 0;
        this.lastRefillTimeMillis = 0L;
    }

    public final int refillPermits() {
        int updated;
        if (this.lastRefillTimeMillis == 0L) {
            this.lastRefillTimeMillis = System.currentTimeMillis();
        }
        int n = (int) ((System.currentTimeMillis() - this.lastRefillTimeMillis) / this.intervalSeconds);
        if (this.queue.size() == this.queueLimit) {
            updated = Math.min(100, this.permits + n);
        } else {
            updated = Math.max(0, this.permits - n);
        }
        if (this.permits != updated) {
            this.permits = updated;
            this.lastRefillTimeMillis = System.currentTimeMillis();
        }
        return updated;
    }

    public final void sendReport(CrashlyticsReportWithSessionId report, TaskCompletionSource task) {
        Logger logger = Logger.getLogger();
        logger.d("Sending report through Google DataTransport: " + report.getSessionId(), null);
        long elapsedTime = SystemClock.elapsedRealtime() - this.startRealtimeMs;
        long millisElapsed = 2000L;
        boolean immediate = elapsedTime < millisElapsed;
        CrashlyticsReport payload = report.getReport();
        Event event = Event.ofUrgent(payload);
        this.transport.schedule(event, new ReportSendCallback(immediate, this, task, report));
    }
}
