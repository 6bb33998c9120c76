/*
 * Kotlin coroutine continuation for StoreRepository.emitTrueFor. Resuming saves the result, sets
 * label's sign bit to mark a resumed call and re-enters emitTrueFor with this continuation,
 * passing null as the first argument.
 */
package app.store;

public final class EmitTrueState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public StoreRepository repository;
    public final StoreRepository this$0;
    public int label;
    public Object result;

    public EmitTrueState(StoreRepository storeRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = storeRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emitTrueFor(null, this);
    }
}
