/*
 * Continuation that holds the saved locals and resume label for the suspend state machine of
 * loadParsedData.
 */
package app.animation3;

import app.sylalio.ui.BillingComposablesKt;
import app.coroutines.Continuation;
import app.coroutines.jvm.ContinuationImpl;

/**
 * Continuation subclass for {@link BillingComposablesKt#loadParsedData}.
 */
public final class SuspendStateMachine extends ContinuationImpl {
    public String key;
    public String name;
    public Object source;
    public Object firstResult;
    public int label;
    public Object result;

    public SuspendStateMachine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the result and sets the top bit of label, then re-enters loadParsedData with this
        // object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return BillingComposablesKt.loadParsedData(null, null, null, null, null, null, this);
    }
}
