/*
 * Suspend lambda that, run in a coroutine scope, launches a collection and returns Unit at once.
 * It snapshots an ObserveUnitsCoroutine built from the scroll state with argument 2, drops the
 * first value, skips consecutive repeats, and passes each remaining value to an
 * IndexedItemNotifier, which uses it as an index into the items list and gives that element to the
 * callback. The launched job runs in the captured scope and is not kept here.
 */
package app.onboarding.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PageCollectionLauncher extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    public final List $items;
    public Object scope;
    public final LazyScrollState $this_collectFlowObserver;

    public PageCollectionLauncher(LazyScrollState answerType, Function1 function1, List list, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$this_collectFlowObserver = answerType;
        this.$callback = function1;
        this.$items = list;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        Function1 function1 = this.$callback;
        List list = this.$items;
        PageCollectionLauncher pageCollectionLauncher = new PageCollectionLauncher(this.$this_collectFlowObserver, function1, list, continuation);
        // scope is assigned only by create. invokeSuspend casts it to kotlinx.coroutines.CoroutineScope and hands it on, so
        // an instance built by the constructor alone would pass null.
        pageCollectionLauncher.scope = obj;
        return pageCollectionLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PageCollectionLauncher) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        // Because of drop(1), the value present when collection starts never reaches the callback;
        // only later values do, and distinctUntilChanged keeps the same index from firing twice in
        // a row.
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(kotlinx.coroutines.flow.FlowKt.drop(androidx.compose.runtime.SnapshotStateKt.snapshotFlow(new ObserveUnitsCoroutine(this.$this_collectFlowObserver, 2)), 1)), new IndexedItemNotifier(this.$callback, this.$items, null)), coroutineScope);
        return Unit.INSTANCE;
    }
}
