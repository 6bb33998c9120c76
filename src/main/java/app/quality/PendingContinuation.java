/*
 * Kotlin coroutine continuation for CycleQualityUpdater.updateCycleQuality. On resumption it keeps
 * the incoming value in result and calls that method on source again, with null as the first
 * argument and itself as the continuation. The stepper field starts null here.
 */
package app.quality;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PendingContinuation extends ContinuationImpl {
   public CycleQualityUpdater stepper;
   public Object result;
   public int label;
   public final CycleQualityUpdater source;

   public PendingContinuation(CycleQualityUpdater source, Continuation completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // the sign bit marks this call as a resumption
      this.label |= Integer.MIN_VALUE;
      Object result = source.updateCycleQuality(null, this);
      return result;
   }
}
