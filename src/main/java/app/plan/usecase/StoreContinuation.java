/*
 * Carries the suspended state of loadPlanQualityPoints on a PlanQualityPointsLoader, namely a
 * QualityPointsStore, the last resume value and a step label, so that the load can be resumed.
 */
package app.plan.usecase;

import app.quality.points2.QualityPointsStore;

import app.coroutines.Continuation;

import app.coroutines.impl.ContinuationImpl;

public final class StoreContinuation extends ContinuationImpl {
   public QualityPointsStore query;
   public Object result;
   public int label;
   public final PlanQualityPointsLoader owner;

   public StoreContinuation(PlanQualityPointsLoader owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label and keeps the low bits that hold the step, then re-enters the
      // loader with only this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.owner.loadPlanQualityPoints(this);
   }
}
