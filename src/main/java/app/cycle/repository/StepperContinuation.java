/*
 * Keeps the suspended state of refreshCycleInfo on a CycleRepositoryImpl. On resume it saves the
 * result in value, sets the sign bit of stateBits with Integer.MIN_VALUE, and calls
 * refreshCycleInfo again on the stored stepper, passing itself as continuation.
 */
package app.cycle.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepperContinuation extends ContinuationImpl {
    public CycleRepositoryImpl source;
    public final CycleRepositoryImpl stepper;
    public Object value;
    public int stateBits;

    public StepperContinuation(CycleRepositoryImpl cycleRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.stepper = cycleRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.stepper.refreshCycleInfo(null, this);
    }
}
