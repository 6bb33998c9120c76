/*
 * Kotlin coroutine continuation for StoreRepository.emitFalse. Resuming saves the result, sets
 * label's sign bit to mark a resumed call and re-enters emitFalse with this object; repository is
 * a spare slot for saved state.
 */
package app.store;

public final class EmitFalseState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public StoreRepository repository;
    public Object result;
    public final StoreRepository this$0;
    public int label;

    public EmitFalseState(StoreRepository storeRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = storeRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emitFalse(this);
    }
}
