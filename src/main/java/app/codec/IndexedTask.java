/*
 * FutureTask that orders itself for a priority queue. Foreground tasks come before background
 * ones, and within each group a lower sequence number comes first. That number is drawn from the
 * shared TaskScheduler.taskCounter at construction. When the task fails, the failure is logged
 * with the task's message before FutureTask stores it.
 */
package app.codec;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class IndexedTask extends FutureTask implements Comparable {
    public final long sequence;
    public final String errorMessage;
    public final TaskScheduler host;
    public final boolean foreground;

    public IndexedTask(TaskScheduler taskScheduler, Callable callable, boolean foreground) {
        super(callable);
        // getAndIncrement gives each task a distinct, rising number. When it returns
        // Long.MAX_VALUE, the overflow is logged but the task is still built.
        this.sequence = TaskScheduler.taskCounter.getAndIncrement();
        this.host = taskScheduler;
        this.errorMessage = "Task exception on worker thread";
        this.foreground = foreground;
        if (this.sequence == Long.MAX_VALUE) {
            taskScheduler.logger().error.log("Tasks index overflow");
        }
    }

    @Override
    public final int compareTo(Object obj) {
        IndexedTask indexedTask = (IndexedTask) obj;
        long otherSequence = indexedTask.sequence;
        boolean otherForeground = indexedTask.foreground;
        boolean thisForeground = this.foreground;
        // foreground tasks first, then by creation order
        if (thisForeground != otherForeground) {
            // Example: if this task is foreground and the other is not, the result is -1, so this
            // task sorts ahead.
            return !thisForeground ? 1 : -1;
        }
        long thisSequence = this.sequence;
        if (thisSequence < otherSequence) {
            return -1;
        }
        if (thisSequence > otherSequence) {
            return 1;
        }
        // When two tasks have the same number, a warning is logged and they compare as equal, so
        // the queue decides their order.
        this.host.logger().warn.logValue(Long.valueOf(this.sequence), "Two tasks share the same index. index");
        return 0;
    }

    @Override
    public final void setException(Throwable th) {
        // FutureTask calls this when the wrapped work throws. The failure is logged before super
        // stores it for later get calls.
        this.host.logger().error.logValue(th, this.errorMessage);
        super.setException(th);
    }

    public IndexedTask(TaskScheduler taskScheduler, Runnable runnable, boolean foreground, String errorMessage) {
        super(runnable, null);
        this.sequence = TaskScheduler.taskCounter.getAndIncrement();
        this.host = taskScheduler;
        this.errorMessage = errorMessage;
        this.foreground = foreground;
        if (this.sequence == Long.MAX_VALUE) {
            taskScheduler.logger().error.log("Tasks index overflow");
        }
    }
}
