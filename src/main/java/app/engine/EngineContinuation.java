/*
 * Saved state for a suspended call that resumes through InboxEvent.runWithContext; engine and
 * requestData are public slots that survive the suspension.
 */
package app.engine;

import httpclient.HttpRequestData;

import app.util3.InboxEvent;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EngineContinuation extends ContinuationImpl {
    public EngineContinuation(Continuation continuation) {
        super(continuation);
    }

    public HttpEngine engine;
    public HttpRequestData requestData;
    public Object result;
    public int label;

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets label's sign bit and keeps its lower bits before re-entering runWithContext with
        // this object instead of a fresh continuation.
        this.label |= 0x80000000;
        return InboxEvent.runWithContext(null, null, this);
    }
}
