/*
 * One ThreadFactory whose constructor picks one of four naming behaviours by setting variant.
 * delegate and kind hold different types per variant, and newThread casts them to match. This
 * works only because each constructor pairs them consistently.
 */
package app.thread;

import java.io.Serializable;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import x30.u_2;

public final class NamedThreadFactory implements ThreadFactory {
    // selects how threads are created and named in newThread
    public final int variant;
    /**
     * A ThreadFactory for variants 1 and 2, the owning IoExecutor for variant 0, and an AtomicLong
     * counter for variant 3.
     */
    public final Object delegate;
    /**
     * A counter for variants 0 and 1 (starting at 0 and 1), a fixed thread name for variant 2, and
     * a name prefix for variant 3.
     */
    public final Serializable kind;

    public NamedThreadFactory() {
        this.variant = 1;
        this.delegate = Executors.defaultThreadFactory();
        this.kind = new AtomicInteger(1);
    }

    public NamedThreadFactory(String kind) {
        this.variant = 2;
        this.delegate = Executors.defaultThreadFactory();
        this.kind = kind;
    }

    public NamedThreadFactory(IoExecutor executor) {
        this.variant = 0;
        this.delegate = executor;
        this.kind = new AtomicInteger(0);
    }

    public NamedThreadFactory(String kind, AtomicLong counter) {
        this.variant = 3;
        this.kind = kind;
        this.delegate = counter;
    }

    @Override // java.util.concurrent.ThreadFactory
    public Thread newThread(Runnable r) {
        switch (this.variant) {
            case 0: {
                Thread thread = new Thread(r);
                // Threads are numbered from 0: arch_disk_io_0, arch_disk_io_1, and so on.
                thread.setName("arch_disk_io_" + ((AtomicInteger) this.kind).getAndIncrement());
                return thread;
            }
            case 1: {
                Thread threadNewThread = ((ThreadFactory) this.delegate).newThread(r);
                // The counter starts at 1, so the first thread ends in 1 and the second in 2.
                String strE = "PlayBillingLibrary-" + ((AtomicInteger) this.kind).getAndIncrement();
                threadNewThread.setName(strE);
                return threadNewThread;
            }
            case 2: {
                u_2 wrapped = new u_2(r, 0);
                Thread thread = ((ThreadFactory) this.delegate).newThread(wrapped);
                // Every thread from this variant gets the same fixed name.
                thread.setName((String) this.kind);
                return thread;
            }
            default: {
                // Handles variant 3 and any other value: the prefix plus the counter, so with the
                // counter at 5 the names end in 5, then 6.
                Thread thread = Executors.defaultThreadFactory().newThread(new q70.u_2(r));
                thread.setName((String) this.kind + ((AtomicLong) this.delegate).getAndIncrement());
                return thread;
            }
        }
    }
}
