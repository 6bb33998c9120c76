/*
 * Continuation for a suspended SavedCallKt.save call. On resume it records the result, sets the
 * sign bit of signBits and calls save again with itself, so the call resumes at its pause point
 * instead of starting over.
 */
package app.billing4;

import io.ktor.client.call.HttpClientCall;
import io.ktor.client.call.SavedCallKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public HttpClientCall owner;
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
        return SavedCallKt.save(null, this);
    }
}
