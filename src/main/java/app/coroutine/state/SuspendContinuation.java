/*
 * Resumption frame for CoroutineStateMachine.run: it holds the host, the last resumed result and
 * the label, and re-enters run with itself as the continuation.
 */
package app.coroutine.state;

import currentphase.WorkoutPlanWrapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for CoroutineStateMachine.run. */
public final class SuspendContinuation extends ContinuationImpl {
    
    public final CoroutineStateMachine host;
    public Object result;
    public int label;
    public CoroutineStateMachine caller;
    public WorkoutPlanWrapper collector;
    
    public SuspendContinuation(CoroutineStateMachine host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set without disturbing the low bits, so a label of 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return this.host.run(this);
    }
}
