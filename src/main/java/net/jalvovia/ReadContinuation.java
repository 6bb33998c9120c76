/*
 * Resumption state for callWithTimeoutHandling, keeping the request and a caught error across
 * suspension.
 */
package net.jalvovia;

import app.paywall.ui2.CongratsScreenKt;
import io.ktor.client.request.HttpRequestData;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public HttpRequestData request;

    public Throwable error;

    public ReadContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks label with its sign bit after storing the resumed result, then calls back with
        // null arguments and this continuation.
        this.label |= 0x80000000;
        return CongratsScreenKt.callWithTimeoutHandling(null, null, null, this);
    }
}
