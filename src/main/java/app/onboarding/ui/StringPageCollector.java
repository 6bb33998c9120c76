/*
 * Suspend lambda that, given a coroutine scope, launches a flow there and returns Unit straight
 * away. It snapshots an ObserveUnitsCoroutine made from the scroll state with argument 4 and runs
 * an IndexToStringDispatcher for each value, which reads the list element at that index as a
 * number and gives its string form to the callback.
 */
package app.onboarding.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StringPageCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    public final List $items;
    public Object scope;
    public final LazyScrollState $this_collectFlowObserver;

    public StringPageCollector(LazyScrollState answerType, Function1 function1, List list, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$this_collectFlowObserver = answerType;
        this.$callback = function1;
        this.$items = list;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        Function1 function1 = this.$callback;
        List list = this.$items;
        StringPageCollector stringPageCollector = new StringPageCollector(this.$this_collectFlowObserver, function1, list, continuation);
        // The scope kept here is the one invokeSuspend casts and launches into.
        stringPageCollector.scope = obj;
        return stringPageCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StringPageCollector) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        // Unlike the other collectors there is no drop or distinctUntilChanged, so the callback
        // also fires for the value present when collection starts and for any value the snapshot
        // emits.
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(androidx.compose.runtime.SnapshotStateKt.snapshotFlow(new ObserveUnitsCoroutine(this.$this_collectFlowObserver, 4)), new IndexToStringDispatcher(this.$callback, this.$items, null)), coroutineScope);
        return Unit.INSTANCE;
    }
}
