/*
 * Kotlin continuation tied to one FlowMapper. On resume it puts the delivered value in result and
 * runs collector.emit again with a null argument and itself. Emit's return value is passed
 * straight back.
 */
package quality.points;

import app.flow.internal.FlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationI extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowMapper collector;

   public EmitContinuationI(FlowMapper collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // the sign bit marks this call as a resumption
      this.label |= Integer.MIN_VALUE;
      Object emitted = collector.emit(null, this);
      return emitted;
   }
}
