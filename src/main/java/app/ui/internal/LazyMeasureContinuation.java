/*
 * Continuation that carries LazyListState.scroll across a suspension. Resuming it calls scroll on
 * obj again with this object.
 */
package app.ui.internal;

import androidx.compose.foundation.MutatePriority;

import kotlin.jvm.functions.Function2;

public final class LazyMeasureContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public androidx.compose.foundation.lazy.LazyListState composeUtils;
    public MutatePriority Mutex;
    public Function2 function2;
    public int label;
    public Object result;
    public final androidx.compose.foundation.lazy.LazyListState obj;

    public LazyMeasureContinuation(androidx.compose.foundation.lazy.LazyListState owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.obj = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int event = this.label;
        // The sign bit is set on label, keeping the earlier value in the low bits, before scroll
        // is entered again with this continuation.
        this.label = event | Integer.MIN_VALUE;
        return this.obj.scroll(null, null, this);
    }
}
