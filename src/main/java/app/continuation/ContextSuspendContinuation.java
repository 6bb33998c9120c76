/*
 * Resumption frame for the static StartupViewModel.loadStartupData: it holds the host and the last
 * result, and re-enters that method with itself as the continuation.
 */
package app.continuation;

import android.content.Context;

import app.deferred.DeferredList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for StartupViewModel.loadStartupData. */
public final class ContextSuspendContinuation extends ContinuationImpl {
    
    public final StartupViewModel host;
    public Object result;
    public int label;
    public StartupViewModel caller;
    public Context context;
    public DeferredList settings;
    public boolean started;
    
    public ContextSuspendContinuation(StartupViewModel host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added, so a label of 1 becomes 0x80000001; the other arguments go
        // in as false and null.
        this.label |= Integer.MIN_VALUE;
        return StartupViewModel.loadStartupData(this.host, false, null, this);
    }
}
