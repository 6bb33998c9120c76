/*
 * Worker thread for a TaskScheduler that drains a shared BlockingQueue of IndexedTask objects. It
 * first takes a permit from the scheduler's semaphore, then runs tasks one at a time. Once the
 * queue stays empty through a 30-second wait, it exits. On exit it returns the permit, wakes
 * threads waiting on the scheduler lock and clears whichever of the workerThread or networkThread
 * slots held it. The scheduler lock, the permits and those slots are all shared with the
 * scheduler.
 */
package app.codec;

import checks.ContentSlot;
import unnamed.StaticHelpers;

import java.util.concurrent.BlockingQueue;

public final class TaskWorker extends Thread {

    public final BlockingQueue taskQueue;
    public final Object waitLock;
    /**
     * exitWorker sets this under the scheduler lock so the permit is released only once, even
     * though run can call exitWorker twice.
     */
    public boolean terminated = false;

    public final TaskScheduler owner;

    public TaskWorker(TaskScheduler owner, String name, BlockingQueue taskQueue) {
        super();
        this.owner = owner;
        ContentSlot.checkNotNull(taskQueue);
        this.waitLock = new Object();
        this.taskQueue = taskQueue;
        setName(name);
    }

    public final void handleInterrupt(InterruptedException e) {
        AppLogger logger = this.owner.logger();
        String str = StaticHelpers.concat(this.getName(), " was interrupted");
        logger.notice.logValue(e, str);
    }

    public final void exitWorker() {
        synchronized (this.owner.lock) {
            if (!this.terminated) {
                this.owner.permits.release();
                this.owner.lock.notifyAll();
                TaskScheduler owner = this.owner;
                if (this == owner.workerThread) {
                    owner.workerThread = null;
                } else if (this == owner.networkThread) {
                    owner.networkThread = null;
                } else {
                    owner.logger().error.log("Current scheduler thread is neither worker nor network");
                }
                this.terminated = true;
            }
        }
    }

    @Override
    public final void run() {
        boolean acquired = false;
        // The loop retries until a permit is taken. Interrupts are logged and ignored rather than
        // ending the thread.
        while (!acquired) {
            try {
                this.owner.permits.acquire();
                acquired = true;
            } catch (InterruptedException e) {
                this.handleInterrupt(e);
            }
        }
        try {
            int tid = android.os.Process.myTid();
            int priority = android.os.Process.getThreadPriority(tid);
            while (true) {
                IndexedTask task = (IndexedTask) this.taskQueue.poll();
                if (task != null) {
                    // Foreground tasks run at the thread's starting priority, and all others drop
                    // to 10, Android's background priority.
                    android.os.Process.setThreadPriority(task.foreground ? priority : 10);
                    task.run();
                } else {
                    // idle: wait up to 30 seconds for new work before exiting
                    synchronized (this.waitLock) {
                        if (this.taskQueue.peek() == null) {
                            this.owner.getClass();
                            try {
                                this.waitLock.wait(30000L);
                            } catch (InterruptedException e) {
                                this.handleInterrupt(e);
                            }
                        }
                    }
                    synchronized (this.owner.lock) {
                        // Rechecking under the scheduler lock keeps the worker alive if a task
                        // arrived during the wait. exitWorker can take the same lock again because
                        // Java monitors are reentrant.
                        if (this.taskQueue.peek() == null) {
                            this.exitWorker();
                            return;
                        }
                    }
                }
            }
        } finally {
            // This also runs after the normal exit above, where terminated turns the second call
            // into a no-op.
            this.exitWorker();
        }
    }
}
