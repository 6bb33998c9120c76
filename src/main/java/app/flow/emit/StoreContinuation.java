/*
 * Resumption frame for DataRepository.store: it keeps the resumed result and calls store again
 * with itself.
 */
package app.flow.emit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for DataRepository.store. */
public final class StoreContinuation extends ContinuationImpl {
    
    public final DataRepository owner;
    public Object result;
    public int label;
    
    public StoreContinuation(DataRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit is added, so a label of 2 becomes 0x80000002; store receives null
        // first.
        this.label |= Integer.MIN_VALUE;
        return this.owner.store(null, this);
    }
}
