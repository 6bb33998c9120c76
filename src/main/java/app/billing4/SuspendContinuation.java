package app.billing4;

import app.units.DpConverter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the state of DpConverter.convert across suspension.
 */
public final class SuspendContinuation extends ContinuationImpl {
    public ContentLoader owner;
    public Object result;
    public int signBits;

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the label so the resumed call knows it continues from here
        this.signBits |= Integer.MIN_VALUE;
        // Re-enters convert, which restores its position from this continuation.
        return DpConverter.convert(null, this);
    }
}
