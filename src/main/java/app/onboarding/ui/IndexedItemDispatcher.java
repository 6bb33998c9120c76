/*
 * Action run for each index a flow emits: invoke unboxes the index, create stores it in a fresh
 * instance tied to the given continuation, and invokeSuspend fetches the list element at that
 * position and passes it unchanged to the callback, with no suspension. PagedFlowCollector
 * attaches it through onEach.
 */
package app.onboarding.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Passes the item at each emitted index to the callback. */
public final class IndexedItemDispatcher extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    public int index;
    public final List $items;

    public IndexedItemDispatcher(Function1 function1, List list, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$callback = function1;
        this.$items = list;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        IndexedItemDispatcher indexedItemDispatcher = new IndexedItemDispatcher(this.$callback, this.$items, continuation);
        // Valid values run from 0 to the list size minus one; anything else makes List.get throw
        // when the body runs.
        indexedItemDispatcher.index = ((Number) obj).intValue();
        return indexedItemDispatcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        return ((IndexedItemDispatcher) create(Integer.valueOf(intValue), (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Example: items [a, b, c] and index 1 call the callback with b.
        this.$callback.invoke(this.$items.get(this.index));
        return Unit.INSTANCE;
    }
}
