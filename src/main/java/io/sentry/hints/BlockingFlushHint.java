/*
 * Subclasses handle an event through onEventReady and onEventDone, while flush() waits on a
 * one-count latch.
 */
package io.sentry.hints;

import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.protocol.SentryEvent;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Hint whose {@link #flush()} blocks until the flush latch is released or the timeout elapses.
 */
public abstract class BlockingFlushHint implements FlushHint {

  public final long timeoutMillis;
  public final CountDownLatch flushLatch;
  public final ILogger logger;

  public BlockingFlushHint(long timeoutMillis, final ILogger logger) {
    this.timeoutMillis = timeoutMillis;
    // With a count of one, a single countDown releases every waiter, and later countDowns change
    // nothing.
    this.flushLatch = new CountDownLatch(1);
    this.logger = logger;
  }

  @Override
  public final boolean flush() {
    try {
      // True once the count reaches zero, false on timeout; a timeout of zero or less only checks,
      // without waiting.
      final boolean didFlush = flushLatch.await(timeoutMillis, TimeUnit.MILLISECONDS);
      return didFlush;
    } catch (InterruptedException e) {
      // Restores the interrupt status that the catch consumed, then falls through to return false.
      Thread.currentThread().interrupt();
      logger.log(SentryLevel.ERROR, "Exception while awaiting for flush in BlockingFlushHint", e);
    }
    return false;
  }

  public abstract boolean onEventReady(SentryEvent event);

  public abstract void onEventDone(SentryEvent event);
}
