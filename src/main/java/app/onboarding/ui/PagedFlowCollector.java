/*
 * Suspend lambda that, when invoked with a coroutine scope, sets up a flow and launches it there,
 * returning Unit without waiting for it. The flow snapshots an ObserveUnitsCoroutine made from the
 * scroll state with argument 1, drops the first value and any consecutive repeat, and runs an
 * IndexedItemDispatcher for each remaining value, which looks up that index in the items list and
 * hands the element to the callback.
 */
package app.onboarding.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PagedFlowCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    public final List $items;
    public Object scope;
    public final LazyScrollState $this_collectFlowObserver;

    public PagedFlowCollector(LazyScrollState answerType, Function1 function1, List list, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$this_collectFlowObserver = answerType;
        this.$callback = function1;
        this.$items = list;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        Function1 function1 = this.$callback;
        List list = this.$items;
        PagedFlowCollector pagedFlowCollector = new PagedFlowCollector(this.$this_collectFlowObserver, function1, list, continuation);
        // Only create sets scope, and invokeSuspend launches into it, so running the body on an
        // instance from the constructor alone would pass a null scope.
        pagedFlowCollector.scope = obj;
        return pagedFlowCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PagedFlowCollector) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        // The dispatcher is built with a null continuation; each value goes through its invoke,
        // which makes a new instance with the continuation onEach passes.
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(kotlinx.coroutines.flow.FlowKt.drop(androidx.compose.runtime.SnapshotStateKt.snapshotFlow(new ObserveUnitsCoroutine(this.$this_collectFlowObserver, 1)), 1)), new IndexedItemDispatcher(this.$callback, this.$items, null)), coroutineScope);
        return Unit.INSTANCE;
    }
}
