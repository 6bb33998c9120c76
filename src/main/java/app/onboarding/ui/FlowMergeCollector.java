/*
 * Suspend lambda that, once started in a coroutine scope, builds a flow pipeline, launches it in
 * that scope and returns Unit without waiting. The pipeline snapshots an ObserveUnitsCoroutine
 * made from the owner with argument 3, drops the first value, skips consecutive repeats, pairs the
 * result with the date range list through PairedFlow, and hands each value to a
 * StateUpdateEmitter, which stores it in the page state and passes it to the callback.
 */
package app.onboarding.ui;

import java.util.List;

import app.flow.collect2.PairedFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class FlowMergeCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    public final List $dateRange;
    public final MutableState $pageState;
    public Object scope;
    public final LazyScrollState owner;

    public FlowMergeCollector(LazyScrollState answerType, List list, Function1 function1, MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = answerType;
        this.$dateRange = list;
        this.$callback = function1;
        this.$pageState = mutableState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        LazyScrollState answerType = this.owner;
        FlowMergeCollector flowMergeCollector = new FlowMergeCollector(answerType, this.$dateRange, this.$callback, this.$pageState, continuation);
        // create is the only place scope is set, so an instance built by the constructor alone has
        // a null scope.
        flowMergeCollector.scope = obj;
        return flowMergeCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlowMergeCollector) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // drop(1) discards the value snapshotFlow emits on first collection, so the page state is
        // written only on later changes.
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(new PairedFlow(kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(kotlinx.coroutines.flow.FlowKt.drop(androidx.compose.runtime.SnapshotStateKt.snapshotFlow(new ObserveUnitsCoroutine(this.owner, 3)), 1)), this.$dateRange, 1), new StateUpdateEmitter(this.$pageState, null, this.$callback)), (kotlinx.coroutines.CoroutineScope) this.scope);
        return Unit.INSTANCE;
    }
}
