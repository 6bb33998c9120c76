/*
 * Per-index action for PageCollectionLauncher's onEach: each call to invoke unboxes the emitted
 * index, creates a new instance holding it, and runs the body at once, which passes the element at
 * that list position to the callback and returns Unit without suspending.
 */
package app.onboarding.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Passes the item at each emitted index to the callback. */
public final class IndexedItemNotifier extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    public int index;
    public final List $items;

    public IndexedItemNotifier(Function1 function1, List list, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$callback = function1;
        this.$items = list;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        IndexedItemNotifier indexedItemNotifier = new IndexedItemNotifier(this.$callback, this.$items, continuation);
        // The index is read with intValue, so any Number works, and it must fall inside the list
        // bounds or List.get throws.
        indexedItemNotifier.index = ((Number) obj).intValue();
        return indexedItemNotifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        return ((IndexedItemNotifier) create(Integer.valueOf(intValue), (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // With items [x, y] and index 0 the callback receives x; index 2 would throw.
        this.$callback.invoke(this.$items.get(this.index));
        return Unit.INSTANCE;
    }
}
