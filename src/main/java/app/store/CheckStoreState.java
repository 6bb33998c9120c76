/*
 * Kotlin coroutine continuation for StoreRepository.checkStore. On resume it stores the result,
 * sets the sign bit of label so checkStore knows it is resuming, and calls checkStore again with
 * itself.
 */
package app.store;

public final class CheckStoreState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final StoreRepository this$0;
    public int label;
    public Object result;

    public CheckStoreState(StoreRepository storeRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = storeRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkStore(this);
    }
}
