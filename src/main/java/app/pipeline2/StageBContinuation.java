package app.pipeline2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for fetchUpsell. It holds the outcome of the last suspension and the state label
 * that fetchUpsell reads when it is re-entered.
 */
public final class StageBContinuation extends ContinuationImpl {
    public StageBContinuation(PlatformHttpService platformHttpServices, Continuation completion) {
        super(completion);
        this.stages = platformHttpServices;
    }

    public Object result;

    public int label;

    public final PlatformHttpService stages;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so fetchUpsell reuses this object
        // instead of allocating a new frame.
        this.label = Integer.MIN_VALUE | this.label;
        // The null argument is a placeholder; on re-entry fetchUpsell takes its state from this
        // continuation.
        return this.stages.fetchUpsell(null, this);
    }
}
