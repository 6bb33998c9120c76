/*
 * Suspension frame for PaymentDataCollector.emit. On resume it sets the sign bit of label to flag
 * a resumed frame and re-enters emit with a null value and this object, while collector keeps the
 * saved state.
 */
package http.body;

import app.coroutines.state.FlowCollector;

import app.http2.PaymentDataCollector;

import continuation.Continuation;

import suspending.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector collector;
    public final PaymentDataCollector flow;

   public EmitContinuation(PaymentDataCollector flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return flow.emit(null, this);
   }
}
