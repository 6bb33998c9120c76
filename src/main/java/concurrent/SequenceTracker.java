/*
 * Holds two volatile counters, one of which is exposed through a static AtomicIntegerFieldUpdater
 * for atomic updates.
 */
package concurrent;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class SequenceTracker {
    /**
     * The updater finds its field by the exact name, so renaming the field makes class
     * initialisation fail.
     */
    public static final AtomicIntegerFieldUpdater installationsUpdater =
            AtomicIntegerFieldUpdater.newUpdater(SequenceTracker.class, "installations$volatile");
    private volatile int installations$volatile;
    private volatile long sequenceNumber$volatile;

    static {
        AtomicLongFieldUpdater.newUpdater(SequenceTracker.class, "sequenceNumber$volatile");
    }
}
