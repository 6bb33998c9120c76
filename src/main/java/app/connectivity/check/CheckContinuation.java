/*
 * Continuation object for the suspending AccountStore.check call. It keeps the resumed value in
 * result and the state-machine position in label, then calls check again with itself when resumed.
 */
package app.connectivity.check;

public final class CheckContinuation extends zc0.c_2 {
    public Object result;
    public int label;
    public final AccountStore store;

    public CheckContinuation(AccountStore accountStore, xc0.a continuation) {
        super(continuation);
        this.store = accountStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.store.check(null, this);
    }
}
