package app.http2;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Continuation state for PaymentDataCollector.emit.
 */
public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object value;
    public int label;
    public FlowCollector sourceState;
    public final PaymentDataCollector owner;

    public EmitContinuation(PaymentDataCollector paymentDataCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = paymentDataCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit flags a resume; emit is re-entered with a null value and reads its state
        // from here.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
