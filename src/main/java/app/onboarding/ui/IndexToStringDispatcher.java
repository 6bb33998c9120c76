/*
 * Per-value action for a flow of indexes: invoke unboxes the emitted Number, create copies it into
 * the index field of a fresh instance bound to the continuation, and invokeSuspend reads that list
 * element as a Number and hands its int value, as a decimal string, to the callback without
 * suspending. StringPageCollector attaches it with onEach.
 */
package app.onboarding.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Passes the number at each emitted index to the callback as a string. */
public final class IndexToStringDispatcher extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    public int index;
    public final List $items;

    public IndexToStringDispatcher(Function1 function1, List list, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$callback = function1;
        this.$items = list;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        IndexToStringDispatcher indexToStringDispatcher = new IndexToStringDispatcher(this.$callback, this.$items, continuation);
        // The index must lie within the list, or List.get throws when the body runs.
        indexToStringDispatcher.index = ((Number) obj).intValue();
        return indexToStringDispatcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        return ((IndexToStringDispatcher) create(Integer.valueOf(intValue), (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Example: items [60, 70, 80] and index 2 give the callback the string "80".
        this.$callback.invoke(String.valueOf(((Number) this.$items.get(this.index)).intValue()));
        return Unit.INSTANCE;
    }
}
