package app.cancellation;

import ac0.e0_2;

import androidx.lifecycle.s_2;
import androidx.lifecycle.t_2;

import app.analytics.events.CancelReasonsShown;

import common.EventTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import rd0.f0_2;

/**
 * Suspend lambda run with a coroutine scope as receiver; it starts a lifecycle-bound collection of
 * the view model's UI state.
 */
public final class LifecycleFlowCollector extends zc0.i_2 implements Function2 {
    public Object value;
    public final AfterSynoRaViewModel viewModel;
    public final t_2 lifecycleState;
    public final Function1 action;

    public LifecycleFlowCollector(AfterSynoRaViewModel afterSynoRaViewModel, t_2 lifecycle, Function1 function1, xc0.a continuation) {
        super(2, continuation);
        this.viewModel = afterSynoRaViewModel;
        this.lifecycleState = lifecycle;
        this.action = function1;
    }

    @Override
    public final xc0.a create(Object value, xc0.a continuation) {
        LifecycleFlowCollector lifecycleFlowCollector = new LifecycleFlowCollector(this.viewModel, this.lifecycleState, this.action, continuation);
        lifecycleFlowCollector.value = value;
        return lifecycleFlowCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object obj) {
        // Each invocation gets its own copy, so the captured scope belongs to that run only.
        return ((LifecycleFlowCollector) create((f0_2) value, (xc0.a) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        yc0.a coroutineSingletons = yc0.a.COROUTINE_SUSPENDED;
        tc0.t_2.b(result);
        f0_2 coroutineScope = (f0_2) this.value;
        // Collection is launched in the given scope and only delivers while the lifecycle is at
        // least STARTED; it stops when the scope is cancelled.
        e0_2.R1(e0_2.U1(new ConsumeStringAction(this.action, null), k30.a.s(this.viewModel.uiState, this.lifecycleState, s_2.STARTED)), coroutineScope);
        // Tracked right after launching, once per run of this block, not once per emitted value.
        EventTracker.trackEvent(this.viewModel.analytics, CancelReasonsShown.cancelReasonsShown);
        return Unit.INSTANCE;
    }
}
