package app.quality.points2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption state for the loader's invoke; the saved label decides where the loader continues after
 * suspension.
 */
public final class SuspendCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final QualityPointsLoader owner;

    public SuspendCallContinuation(QualityPointsLoader owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption of this continuation
        label |= 0x80000000;
        // The null argument is ignored on resumption because the state comes from this
        // continuation.
        return owner.invoke(null, this);
    }
}
