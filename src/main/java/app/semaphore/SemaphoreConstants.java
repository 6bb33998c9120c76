package app.semaphore;

import app.util4.AnswerResolver;

import billing.model.SentinelMarker;

public abstract class SemaphoreConstants {
   public static final SentinelMarker CANCELLED;
   public static final SentinelMarker BROKEN;
   public static final SentinelMarker PERMIT;
   public static final int segmentSize;
   public static final int maxSpinCycles;
   public static final SentinelMarker TAKEN;

   static {
      // Read once during class initialization. Later changes to the property have no effect.
      maxSpinCycles = AnswerResolver.getIntSystemProperty("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 0, 0, 12);
      PERMIT = new SentinelMarker("PERMIT");
      TAKEN = new SentinelMarker("TAKEN");
      BROKEN = new SentinelMarker("BROKEN");
      CANCELLED = new SentinelMarker("CANCELLED");
      // Each segment's slot array is sized from this value at creation.
      segmentSize = AnswerResolver.getIntSystemProperty("kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12);
   }
}
