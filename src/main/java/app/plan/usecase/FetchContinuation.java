/*
 * Carries the suspended state of fetchPlanQualityPoints on a PlanQualityPointsWidgetFetcher,
 * namely a Duration, a QualityPointsProvider, the last resume value and a step label, so that the
 * call can be resumed later.
 */
package app.plan.usecase;

import app.time.Duration;

import app.quality.points2.QualityPointsProvider;

import app.coroutines.Continuation;

import app.coroutines.impl.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
   public Duration source;
   public QualityPointsProvider config;
   public Object result;
   public int label;
   public final PlanQualityPointsWidgetFetcher owner;

   public FetchContinuation(PlanQualityPointsWidgetFetcher owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label and keeps its low bits unchanged. The owner's method is then
      // re-entered with a null first argument and this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchPlanQualityPoints(null, this);
   }
}
