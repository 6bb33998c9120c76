/*
 * A coroutine body that takes a CoroutineScope and starts collecting the view model's uiState in
 * that scope. Collection happens only while the lifecycle is at least STARTED, and each value goes
 * to action through ConsumeStringAction. Starting the collection does not wait, and right after it
 * the body records a cancel-reasons-shown analytics event. The collection ends when the scope is
 * cancelled, and the event is sent once per run of this body.
 */
package app.cancellation;

import kotlinx.coroutines.flow.FlowKt;

import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;

import app.analytics.events.CancelReasonsShown;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LifecycleFlowCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final AfterSynoRaViewModel viewModel;
    public final Lifecycle lifecycleState;
    public final Function1 action;

    public LifecycleFlowCollector(AfterSynoRaViewModel afterSynoRaViewModel, Lifecycle lifecycle, Function1 function1, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = afterSynoRaViewModel;
        this.lifecycleState = lifecycle;
        this.action = function1;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        LifecycleFlowCollector lifecycleFlowCollector = new LifecycleFlowCollector(this.viewModel, this.lifecycleState, this.action, continuation);
        lifecycleFlowCollector.value = value;
        return lifecycleFlowCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object obj) {
        return ((LifecycleFlowCollector) create((CoroutineScope) value, (kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.value;
        // flowWithLifecycle cancels the upstream collection whenever the lifecycle drops below
        // STARTED and restarts it when the lifecycle returns to STARTED, so action only sees
        // values collected while started.
        FlowKt.launchIn(FlowKt.onEach(FlowExtKt.flowWithLifecycle(this.viewModel.uiState, this.lifecycleState, Lifecycle.State.STARTED), new ConsumeStringAction(this.action, null)), coroutineScope);
        this.viewModel.analytics.track(CancelReasonsShown.cancelReasonsShown);
        return Unit.INSTANCE;
    }
}
