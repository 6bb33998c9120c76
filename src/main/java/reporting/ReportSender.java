/*
 * Hands report entries to an EventTransport and tracks a permit count that rises while the
 * executor's work queue is full and falls while it is not. The constructor sizes a bounded queue
 * from the settings and gives it to a single-thread executor, so the queue's fullness is the
 * executor's backlog. refillPermits reads that queue. sendReport builds the event and a completion
 * callback that carries this sender, the task and the entry.
 */
package reporting;

import android.os.SystemClock;

import completion.ReportSendCallback;

import app.paywall3.AppDatabase;

import event.EventPriority;
import event.ReportEvent;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import logging.Logger;

import model.Report;

import reports.ReportEntry;

import settings.ReportSettings;

import tasks.TaskResult;

import transport.EventTransport;

public final class ReportSender {

    public final ArrayBlockingQueue queue;

    public final ThreadPoolExecutor executor;

    public final double capacity;
    public final double maxPermits;

    /**
     * Holds milliseconds, because the constructor multiplies the settings value by 1000.
     */
    public final long intervalSeconds;

    public final EventTransport transport;

    public final AppDatabase logger;

    public final long startRealtimeMs;
    public final int queueLimit;
    public long lastRefillTimeMillis;
    public int permits;

    public ReportSender(EventTransport transportFactory, ReportSettings settings, AppDatabase reportManager) {
        double rate = settings.queueCapacity;
        long interval = settings.intervalSeconds * 1000L;
        this.capacity = rate;
        this.maxPermits = settings.maxPermits;
        this.intervalSeconds = interval;
        this.transport = transportFactory;
        this.logger = reportManager;
        this.startRealtimeMs = SystemClock.elapsedRealtime();
        // The double capacity is truncated, so 10.9 gives a queue bound of 10.
        this.queueLimit = (int) this.capacity;
        this.queue = new ArrayBlockingQueue<>(this.queueLimit);
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, queue);
        this.permits = 0;
        this.lastRefillTimeMillis = 0L;
    }

    /**
     * Counts whole intervals since the last change. With a 60000 ms interval and 150000 ms
     * elapsed, n is 2: a full queue takes 99 permits to 100 (the cap), and a queue that is not
     * full takes 1 to 0 (the floor). The timestamp resets only when the count changes, so partial
     * intervals keep adding up. The first call only starts the clock and returns the current
     * count.
     */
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

    public final void sendReport(ReportEntry report, TaskResult task) {
        Logger logger = Logger.DEFAULT;
        logger.debug("Sending report through Google DataTransport: " + report.reportId, null);
        long elapsedTime = SystemClock.elapsedRealtime() - this.startRealtimeMs;
        long millisElapsed = 2000L;
        // True only within 2000 ms of construction, measured on the monotonic elapsed-realtime
        // clock. Permit timing in refillPermits uses wall-clock time instead.
        boolean immediate = elapsedTime < millisElapsed;
        Report payload = report.payload;
        ReportEvent event = new ReportEvent(null, payload, EventPriority.HIGHEST, null);
        this.transport.send(event, new ReportSendCallback(immediate, this, task, report));
    }
}
