/*
 * Suspension frame for ConvertingCollector.emit. Result and label record the resumption and
 * collector holds the saved state; invokeSuspend flags label with its sign bit, then re-enters
 * emit with a null value and this frame.
 */
package http.body;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector collector;
    public final ConvertingCollector owner;

   public FlowEmitContinuation(ConvertingCollector owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return owner.emit(null, this);
   }
}
