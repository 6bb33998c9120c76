package app.pipeline2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for fetchProductGroupIos. It holds the outcome of the last suspension and the
 * state label that fetchProductGroupIos reads when it is re-entered.
 */
public final class StageCContinuation extends ContinuationImpl {
    public StageCContinuation(PlatformHttpService platformHttpServices, Continuation completion) {
        super(completion);
        this.stages = platformHttpServices;
    }

    public Object result;

    public int label;

    public final PlatformHttpService stages;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so fetchProductGroupIos reuses this
        // object instead of allocating a new frame.
        this.label = Integer.MIN_VALUE | this.label;
        // The null argument is a placeholder; on re-entry fetchProductGroupIos takes its state from
        // this continuation.
        return this.stages.fetchProductGroupIos(null, this);
    }
}
