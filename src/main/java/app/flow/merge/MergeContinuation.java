/*
 * Continuation for a suspended QualityPointsDiagramApi.fetchDiagram call: the resume value is
 * stored in result, state holds progress, and invokeSuspend calls fetchDiagram again with a null
 * first argument and itself.
 */
package app.flow.merge;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class MergeContinuation extends ContinuationImpl {

    public java.lang.Object result;
    public int state;
    public final QualityPointsDiagramApi owner;

    public MergeContinuation(QualityPointsDiagramApi owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override public final java.lang.Object invokeSuspend(java.lang.Object value) {
        this.result = value;
        // marks this continuation as being resumed
        this.state |= Integer.MIN_VALUE;
        return owner.fetchDiagram(null, this);
    }
}
