/*
 * Kotlin coroutine continuation for QualityPointsRepository.findPlanQualityPoints. When resumed it
 * stores the incoming value in result and calls that method on stepper again, with null first and
 * itself as the continuation.
 */
package quality.points;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepAContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final QualityPointsRepository stepper;

   public StepAContinuation(QualityPointsRepository stepper, Continuation completion) {
      super(completion);
      this.stepper = stepper;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // the sign bit marks this call as a resumption
      this.label |= Integer.MIN_VALUE;
      Object result = stepper.findPlanQualityPoints(null, this);
      return result;
   }
}
