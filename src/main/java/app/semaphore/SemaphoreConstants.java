/*
 * Holds shared tuning values and sentinel symbols for the semaphore segments. Both sizes come from
 * system properties, defaulting to 100 spin cycles and 16 slots per segment, and are bounded to
 * the range 1 through Integer.MAX_VALUE.
 */
package app.semaphore;

import kotlinx.coroutines.internal.SystemPropsKt;

import kotlinx.coroutines.internal.Symbol;

public abstract class SemaphoreConstants {
   public static final Symbol CANCELLED;
   public static final Symbol BROKEN;
   public static final Symbol PERMIT;
   public static final int segmentSize;
   public static final int maxSpinCycles;
   public static final Symbol TAKEN;

   static {
      maxSpinCycles = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 1, Integer.MAX_VALUE);
      PERMIT = new Symbol("PERMIT");
      TAKEN = new Symbol("TAKEN");
      BROKEN = new Symbol("BROKEN");
      CANCELLED = new Symbol("CANCELLED");
      segmentSize = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.segmentSize", 16, 1, Integer.MAX_VALUE);
   }
}
