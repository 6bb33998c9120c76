/*
 * Coroutine body that launches two independent collectors in the received scope, each reading a
 * WeightPickerState through a snapshot flow. Values from the first flow go to onFirst through
 * InvokeConsumerAction. Values from the second flow arrive as Numbers and are passed to onSecond
 * as strings through DoubleToStringAction. Neither collector is awaited, so the body returns Unit
 * at once and both run until the scope is cancelled.
 */
package app.picker2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.SnapshotStateKt;

import kotlinx.coroutines.flow.FlowKt;

public final class CombineFlowsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Scope given to create, used as the parent of both launches.
     */
    public Object signal;

    public CombineFlowsAction(WeightPickerState model, Function1 function1, Function1 function12, Continuation completion) {
        super(2, completion);
        this.model = model;
        this.onFirst = function1;
        this.onSecond = function12;
    }

    public final Function1 onFirst;

    public final Function1 onSecond;

    public final WeightPickerState model;

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        CombineFlowsAction combineFlowsAction = new CombineFlowsAction(this.model, this.onFirst, this.onSecond, completion);
        combineFlowsAction.signal = obj;
        return combineFlowsAction;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh instance, so concurrent invocations never share the signal
        // field.
        return ((CombineFlowsAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.signal;

        // snapshotFlow re-reads the provider after snapshot changes and emits only when the value
        // differs from the last one.
        var firstValues = SnapshotStateKt.snapshotFlow(new WeightPickerValueProvider(this.model, 1));

        Function2 firstAction = new InvokeConsumerAction(this.onFirst, null);

        var firstFlow = FlowKt.onEach(firstValues, firstAction);

        // This launch happens before the second flow is built, and each collector runs separately,
        // so a slow consumer on one side does not delay the other.
        FlowKt.launchIn(firstFlow, coroutineScope);

        var secondValues = SnapshotStateKt.snapshotFlow(new WeightPickerValueProvider(this.model, 2));

        Function2 secondAction = new DoubleToStringAction(this.onSecond, null);

        var secondFlow = FlowKt.onEach(secondValues, secondAction);

        // Second independent launch in the same scope; cancelling the scope stops both.
        FlowKt.launchIn(secondFlow, coroutineScope);


        return Unit.INSTANCE;
    }
}
