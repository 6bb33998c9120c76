/*
 * Keeps the suspended state of a load call on pageHandle, including a key held across suspension.
 * Each resume sets the sign bit of stateBits, stores the result, and calls load again, passing
 * itself as continuation.
 */
package app.state4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadPagingState extends ContinuationImpl {
    public ac0.i0_2 key;
    public final pageHandle owner;
    public Object result;
    public int stateBits;

    public LoadPagingState(pageHandle pagehandle, Continuation continuation) {
        super(continuation);
        this.owner = pagehandle;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int i = this.stateBits | Integer.MIN_VALUE;
        this.stateBits = i;
        this.result = object;
        return this.owner.load(null, null, null, null, null, this);
    }
}
