/*
 * Saved state for a suspending connect step in the FlowContinuation engine. The request time, the
 * open connection and two further values are kept in fields across suspension.
 */
package net.jalvovia;

import app.calendar.GmtDate;

import java.net.HttpURLConnection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public GmtDate requestTime;

    public HttpURLConnection connection;

    public Object savedData;

    public Object savedContext;

    public final FlowContinuation engine;

    public ConnectContinuation(FlowContinuation engine, Continuation completion) {
        super(completion);
        this.engine = engine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, then re-enters execute with null arguments and this
        // continuation; result holds the value it was resumed with.
        this.label |= 0x80000000;
        return this.engine.execute(null, this);
    }
}
