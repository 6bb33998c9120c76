package app.http2;

import ac0.e0_2;

import io.ktor.utils.io.u_2;

/**
 * Continuation state for e0_2.m1; the fields hold locals across suspension.
 */
public final class ReadStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public u_2 reader;
    public mc0.a marker;
    public Object value;
    public int label;

    public ReadStateContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sign bit marks a resume; the null arguments are restored from this state.
        this.label |= Integer.MIN_VALUE;
        return e0_2.m1(null, null, null, null, this);
    }
}
