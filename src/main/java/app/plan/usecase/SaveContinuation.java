/*
 * Carries the suspended state of updatePlanQualityPoints on a PlanQualityPointsUpdater, namely a
 * CardPoints, a QualityPointsCache, the last resume value and a step label, so that the update can
 * be resumed later.
 */
package app.plan.usecase;

import app.workout.diagram.CardPoints;

import app.quality.points2.QualityPointsCache;

import app.coroutines.Continuation;

import app.coroutines.impl.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
   public CardPoints session;
   public QualityPointsCache query;
   public Object result;
   public int label;
   public final PlanQualityPointsUpdater owner;

   public SaveContinuation(PlanQualityPointsUpdater owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label and keeps its low bits, before the owner's method is re-entered
      // with a null first argument and this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.owner.updatePlanQualityPoints(null, this);
   }
}
