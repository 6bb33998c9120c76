/*
 * Passes work that the database reports as eligible to a list of schedulers, in two batches.
 * Inside one transaction it reads a batch capped by the configuration's scheduler limit, reads a
 * second batch of up to 200 work specs, and stamps each item of the first batch as scheduled.
 * After the transaction ends, schedulers with limited slots receive the first batch and all other
 * schedulers receive the second.
 */
package androidx.work.scheduling;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.Configuration;
import androidx.work.Logger;

import java.util.List;
import androidx.work.impl.Scheduler;

public abstract class WorkSchedulers {

    public static final String TAG = Logger.tagWithPrefix("Schedulers");

    public static void scheduleWork(Configuration configuration, WorkDatabase workDatabase, List<Scheduler> schedulers) {
        // A null or empty scheduler list returns before any database access, so nothing is marked
        // as scheduled.
        if (schedulers == null || schedulers.size() == 0) return;
        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        List<WorkSpec> eligibleWorkForSchedulingWithContentUris, allEligibleWorkSpecsForScheduling;
        // Reads and marks share one transaction so they commit together; endTransaction in finally
        // runs even when a query throws, and without setTransactionSuccessful the marks are rolled
        // back and the exception propagates.
        workDatabase.beginTransaction();
        try {
            eligibleWorkForSchedulingWithContentUris =
                    workSpecDao.getEligibleWorkForScheduling(
                            configuration.getMaxSchedulerLimit());
            allEligibleWorkSpecsForScheduling = workSpecDao.getAllEligibleWorkSpecsForScheduling(200);
            if (eligibleWorkForSchedulingWithContentUris.size() > 0) {
                // One timestamp is taken for the whole batch, so every item in it gets the same
                // scheduled time.
                long now = System.currentTimeMillis();
                for (WorkSpec workSpec : eligibleWorkForSchedulingWithContentUris) {
                    workSpecDao.markWorkSpecScheduled(workSpec.id, now);
                }
            }
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }

        // Schedulers are called only after the transaction has ended, so the marks are already
        // committed when scheduling starts.
        if (eligibleWorkForSchedulingWithContentUris.size() > 0) {
            WorkSpec[] eligibleWorkArray =
                    eligibleWorkForSchedulingWithContentUris.toArray(
                            new WorkSpec[eligibleWorkForSchedulingWithContentUris.size()]);

            for (Scheduler scheduler : schedulers) {
                if (scheduler.hasLimitedSchedulingSlots()) {
                    scheduler.schedule(eligibleWorkArray);
                }
            }
        }
        if (allEligibleWorkSpecsForScheduling.size() > 0) {
            WorkSpec[] enqueuedWorkArray =
                    allEligibleWorkSpecsForScheduling.toArray(
                            new WorkSpec[allEligibleWorkSpecsForScheduling.size()]);

            for (Scheduler scheduler : schedulers) {
                // Schedulers without slot limits get the 200-item batch rather than the capped
                // one.
                if (!scheduler.hasLimitedSchedulingSlots()) {
                    scheduler.schedule(enqueuedWorkArray);
                }
            }
        }
    }

}
