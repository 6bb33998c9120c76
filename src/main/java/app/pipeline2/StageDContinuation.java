package app.pipeline2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for purchase. It holds the outcome of the last suspension and the state label
 * that purchase reads when it is re-entered.
 */
public final class StageDContinuation extends ContinuationImpl {
    public StageDContinuation(PlatformHttpService platformHttpServices, Continuation completion) {
        super(completion);
        this.stages = platformHttpServices;
    }

    public Object result;

    public int label;

    public final PlatformHttpService stages;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so purchase reuses this object instead
        // of allocating a new frame.
        this.label = Integer.MIN_VALUE | this.label;
        // The null argument is a placeholder; on re-entry purchase takes its state from this
        // continuation.
        return this.stages.purchase(null, this);
    }
}
