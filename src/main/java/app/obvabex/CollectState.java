/*
 * Holds the suspended state of WorkoutPlanSyncer.syncPlan between steps, keeping the item, flow
 * model and collector across a suspension; a resume re-enters syncPlan with this object.
 */
package app.obvabex;

import ee0.w_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import plan.PlanConfigModel;

public final class CollectState extends ContinuationImpl {
    public Object item, previous, lastValue, result;
    public WorkoutPlanSyncer source;

    public PlanConfigModel sharedFlow;

    public w_2 collector;

    public int labelBits;
    public final WorkoutPlanSyncer owner;

    public CollectState(WorkoutPlanSyncer owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        lastValue = result;
        // Sets the sign bit before re-entry, then passes null for the two plain arguments and this
        // object as the continuation.
        labelBits |= Integer.MIN_VALUE;
        return owner.syncPlan(null, null, this);
    }
}
