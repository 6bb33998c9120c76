/*
 * Continuation that stores the resumed value and re-enters the state machine's execute with
 * itself. The label it carries lets execute pick where to continue.
 */
package app.lazylayout;

import app.coroutines.Continuation;
import app.coroutines.jvm.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public final SuspendingStateMachine machine;
    public Continuation completion;
    public Object result;

    public int label;

    public SuspendingContinuation(SuspendingStateMachine stateMachine, Continuation completion) {
        super(completion);
        this.machine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, which execute can test to tell a resumption from a first
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.machine.execute(this);
    }
}
