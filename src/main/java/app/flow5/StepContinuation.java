/*
 * Resume state for ProductAccessRepository.getProductAccesses: on resumption it saves the result,
 * flags the label and calls getProductAccesses again on the same repository, with itself as the
 * continuation.
 */
package app.flow5;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * Repository whose getProductAccesses call this object resumes.
     */
    public final ProductAccessRepository owner;

    public StepContinuation(ProductAccessRepository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit tells the suspend function it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.getProductAccesses(this);
    }
}
