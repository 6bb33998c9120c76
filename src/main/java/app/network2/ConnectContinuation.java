/*
 * Saved state for a suspended HttpEngine.connect call. label records where to resume, and the L$
 * fields keep the client, context, request and date across a suspension.
 */
package app.network2;

import app.calendar.CalendarDate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import request.RequestData;

public final class ConnectContinuation extends ContinuationImpl {
    public int label;
    public HttpEngine L$0;
    public CoroutineContext L$1;
    public RequestData L$2;
    public CalendarDate L$3;
    public Object result;
    public final HttpEngine client;

    public ConnectContinuation(HttpEngine owner, Continuation continuation) {
        super(continuation);
        this.client = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set to mark a resumption before connect is re-entered with four
        // null arguments and this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.client.connect(null, null, null, null, this);
    }
}
