/*
 * Resumes a MappedCollector's suspending emit. The value delivered on resume is stored, and the
 * sign bit of label is set before emit is re-entered.
 */
package app.subscription2;

import app.coroutines.Continuation;

import app.coroutines.impl.ContinuationImpl;

import app.flow2.MappedCollector;

public final class FlowCollectContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final MappedCollector collector;

   public FlowCollectContinuation(MappedCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // The element argument is null on re-entry, so emit works from the state it finds in this
      // continuation.
      return this.collector.emit(null, this);
   }
}
