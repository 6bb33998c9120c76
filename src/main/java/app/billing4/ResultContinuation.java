/*
 * Continuation for a suspended HttpClientCall.bodyNullable call. On resume it stores the result,
 * marks the label and re-enters bodyNullable on owner2 with itself, so that call picks up from
 * where it paused.
 */
package app.billing4;

import app.typeinfo.TypeInfo;
import io.ktor.client.call.HttpClientCall;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public HttpClientCall owner;
    public TypeInfo cache;
    public Object result;
    public int signBits;
    /**
     * The call whose bodyNullable is re-entered on resume. It is fixed at construction, unlike the
     * mutable owner and cache slots.
     */
    public final HttpClientCall owner2;

    public ResultContinuation(HttpClientCall contentLoader, Continuation continuation) {
        super(continuation);
        this.owner2 = contentLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the label so the resumed call knows it continues from here
        this.signBits |= Integer.MIN_VALUE;
        return this.owner2.bodyNullable(null, this);
    }
}
