/*
 * Resumes PlanRepository.syncPlan with null for both leading arguments and this frame, after
 * saving the delivered value. argument, state and source are unset here, while source2 is the
 * fixed receiver of the call.
 */
package app.plan2;

import ee0.w_2;

import zc0.c_2;

public final class PlanStepContinuation extends c_2 {

    public Object argument;

    public int label;

    public w_2 state;

    public PlanRepository source;

    public final PlanRepository source2;

    public Object result;

    public PlanStepContinuation(PlanRepository source2, xc0.a continuation) {
        super(continuation);
        this.source2 = source2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return source2.syncPlan(null, null, this);
    }
}
