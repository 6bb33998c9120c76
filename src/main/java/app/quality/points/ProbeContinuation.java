package app.quality.points;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of fetchWidget: the last resumed result and the label of the step to
 * continue from.
 */
public final class ProbeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final QualityPointWidgetRepository this$0;

    public ProbeContinuation(QualityPointWidgetRepository qualityPointWidgetRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = qualityPointWidgetRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering fetchWidget, so the call continues from
        // this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchWidget(this);
    }
}
