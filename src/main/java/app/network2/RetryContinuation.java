/*
 * Saved state for a suspended OkHttpEngine.execute call. It keeps the engine and request in L$0
 * and L$1 and the resume point in label.
 */
package app.network2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import io.ktor.client.engine.okhttp.OkHttpEngine;
import io.ktor.client.request.HttpRequestData;

public final class RetryContinuation extends ContinuationImpl {
    public OkHttpEngine L$0;
    public HttpRequestData L$1;
    public Object result;
    public int label;
    public final OkHttpEngine owner;

    public RetryContinuation(OkHttpEngine owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label flags a resumption before execute is re-entered with a null
        // request and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
