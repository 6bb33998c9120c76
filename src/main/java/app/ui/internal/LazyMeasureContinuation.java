package app.ui.internal;

import a0.t1_2;

import kotlin.jvm.functions.Function2;

public final class LazyMeasureContinuation extends zc0.c_2 {
    public f0.i0_2 composeUtils;
    public t1_2 Mutex;
    public Function2 function2;
    public int label;
    public Object result;
    public final f0.i0_2 obj;

    public LazyMeasureContinuation(f0.i0_2 owner, xc0.a continuation) {
        super(continuation);
        this.obj = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int event = this.label;
        // Sets the sign bit on label so that c() can tell it is resuming with this continuation
        // instead of starting fresh.
        this.label = event | Integer.MIN_VALUE;
        return this.obj.c(null, null, this);
    }
}
