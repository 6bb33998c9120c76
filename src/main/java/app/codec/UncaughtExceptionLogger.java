/*
 * Uncaught exception handler that logs each throwable at error level through the scheduler's
 * logger, tagged with the name it was given. The handler method is synchronized, so concurrent
 * failures are logged one at a time.
 */
package app.codec;

public final class UncaughtExceptionLogger implements java.lang.Thread.UncaughtExceptionHandler
{

    public final String threadName;
    public final TaskScheduler owner;

    public UncaughtExceptionLogger(TaskScheduler scheduler, String name)
    {
        owner = scheduler;
        threadName = name;
    }

    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable throwable)
    {
        owner.logger().error.logValue(throwable, threadName);
    }
}
