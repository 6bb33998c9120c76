/*
 * Continuation for a suspended GroceryListSyncRepository.refreshItems call; on resume it keeps the
 * value in result and calls refreshItems with null for both leading arguments and itself, going
 * through the final repository field set by the constructor rather than owner.
 */
package app.flow.mapper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ShareContinuation extends ContinuationImpl {

    public java.lang.Object result;
    public int state;
    public GroceryListSyncRepository owner;
    public final GroceryListSyncRepository repository;

    public ShareContinuation(GroceryListSyncRepository repository, Continuation cont) {
        super(cont);
        this.repository = repository;
    }

    @Override public final java.lang.Object invokeSuspend(java.lang.Object value) {
        this.result = value;
        // marks this continuation as being resumed
        this.state |= Integer.MIN_VALUE;
        return repository.refreshItems(null, null, this);
    }
}
