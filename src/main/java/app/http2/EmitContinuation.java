/*
 * Keeps the state of a suspended PaymentDataCollector.emit call and, when resumed, calls emit
 * again with null and this object.
 */
package app.http2;

import app.coroutines.state.l_2;

public final class EmitContinuation extends zc0.c_2 {
    public Object value;
    public int label;
    public l_2 sourceState;
    public final PaymentDataCollector owner;

    public EmitContinuation(PaymentDataCollector paymentDataCollector, xc0.a continuation) {
        super(continuation);
        this.owner = paymentDataCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets only the sign bit of label and keeps its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
