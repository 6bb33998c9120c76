package app.flow6;

import zc0.ContinuationImpl;

public final class FlowStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ ExperimentRepository this$0;

    public FlowStateContinuation(ExperimentRepository repository, xc0.Continuation continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells fetchPlanConfig this call is a resumption, so it reuses this
        // frame instead of allocating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchPlanConfig(this);
    }
}
