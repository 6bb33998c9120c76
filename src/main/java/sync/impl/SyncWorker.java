/*
 * Adds nothing to SyncWorkerBase; both flags go straight to its constructor.
 */
package sync.impl;

public final class SyncWorker extends SyncWorkerBase {
    public SyncWorker(boolean isActiveParam, boolean isUnlimitedParam) {
        super(isActiveParam, isUnlimitedParam);
    }
}
