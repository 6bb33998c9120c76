/*
 * Continuation for StateOwner.collectState: on resume it stores the result and calls collectState
 * again with itself, holding label and owner between steps.
 */
package app.ui5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public final StateOwner flow;
    public int label;
    public Object result;
    public StateOwner owner;

    public StateContinuation(StateOwner flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // ORs the sign bit into label while keeping its lower bits, so collectState can tell this
        // resumed call apart.
        this.label = Integer.MIN_VALUE | this.label;
        return this.flow.collectState(this);
    }
}
