/*
 * Coroutine body that builds a flow from snapshot reads of a LazyScrollState. It keeps only the
 * first value, logs it, maps it through SwitchedFlow, drops nulls, and hands each remaining value
 * to a SetUnitSystemContinuation bound to a WeightPickerState. The pipeline is launched in the
 * received scope, so it runs on its own and the body returns Unit without suspending. create
 * copies the state, target and scope into a fresh instance for each invocation.
 */
package app.picker2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.SnapshotStateKt;

import app.flow.mapper.SwitchedFlow;
import app.onboarding.ui.DispatchingThunk;
import app.onboarding.ui.LazyScrollState;
import kotlinx.coroutines.flow.FlowKt;

public final class CollectFlowAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope given to create; invokeSuspend reads it back as the scope to launch
     * in.
     */
    public Object signal;

    public CollectFlowAction(LazyScrollState lazyScrollState, WeightPickerState model, Continuation completion) {
        super(2, completion);
        this.scrollState = lazyScrollState;
        this.target = model;
    }

    public final LazyScrollState scrollState;

    public final WeightPickerState target;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CollectFlowAction collectFlowAction = new CollectFlowAction(this.scrollState, this.target, completion);
        collectFlowAction.signal = value;
        return collectFlowAction;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh instance, so concurrent invocations never share the signal
        // field.
        return ((CollectFlowAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.signal;

        var scrollValues = SnapshotStateKt.snapshotFlow(new DispatchingThunk(this.scrollState, 15));

        // Only the first emission passes, so later scroll changes never reach the target.
        var firstValue = FlowKt.take(scrollValues, 1);

        // The log step sees each value and passes it through unchanged.
        Function2 logAction = new IntLoggingAction(2, null);

        var loggedValues = FlowKt.onEach(firstValue, logAction);

        var switchedValues = new SwitchedFlow(loggedValues, 15);

        // An index outside the unit systems maps to null, which is dropped.
        var sharedValues = FlowKt.filterNotNull(switchedValues);

        Function2 targetAction = new SetUnitSystemContinuation(this.target, null);
        // launchIn starts collection without waiting for it; cancelling coroutineScope cancels
        // this collection.
        FlowKt.launchIn(FlowKt.onEach(sharedValues, targetAction), coroutineScope);
        return Unit.INSTANCE;
    }
}
