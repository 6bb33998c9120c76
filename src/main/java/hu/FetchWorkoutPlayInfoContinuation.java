/*
 * Suspension state for FeatureRepository.fetchWorkoutPlayInfo; resuming saves the delivered value
 * in result, sets the top bit of label and calls that method again with this object to continue at
 * the recorded step.
 */
package hu;

import coroutineimpl.ContinuationImpl;
import coroutines.Continuation;

public final class FetchWorkoutPlayInfoContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FeatureRepository this$0;

    public FetchWorkoutPlayInfoContinuation(FeatureRepository featureRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = featureRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // flag the continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchWorkoutPlayInfo(null, this);
    }
}
