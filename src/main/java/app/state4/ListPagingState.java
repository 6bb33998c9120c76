/*
 * Keeps the suspended state of a list call on pageHandle, including the iterators, entries and
 * page request held across suspension. Each resume stores the result, sets the sign bit of
 * stateBits with Integer.MIN_VALUE, and calls list again, passing itself as continuation.
 */
package app.state4;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListPagingState extends ContinuationImpl {
    public Entry current;
    public List entries;
    public Object key;
    public ac0.d_2 pageRequest;
    public Iterator pending;
    public wb0.d_2 iterator;
    public final pageHandle owner;
    public Object result;
    public int stateBits;

    public ListPagingState(pageHandle pagehandle, Continuation continuation) {
        super(continuation);
        this.owner = pagehandle;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.list(null, null, this);
    }
}
