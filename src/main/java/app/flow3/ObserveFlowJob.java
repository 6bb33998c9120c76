/*
 * Coroutine body that, when started in a scope, wires two BillingViewModel flows to effects and
 * then returns at once. Each upsell value is written into a Compose MutableState through
 * ValueSetter. Each purchase emission runs the given action through PurchaseActionCoroutine. Both
 * collectors are launched as child jobs in the starting scope, so they keep running until that
 * scope is cancelled, not until this method returns.
 */
package app.flow3;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.flow.FlowKt;

import billing2.BillingViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;

public final class ObserveFlowJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The CoroutineScope this run was started in. create sets it before invokeSuspend casts it
     * back and uses it for both launchIn calls.
     */
    public Object scope;
    public final BillingViewModel source;
    public final MutableState state;
    public final Function0 action;

    public ObserveFlowJob(BillingViewModel billingViewModel, MutableState mutableState, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.source = billingViewModel;
        this.state = mutableState;
        this.action = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ObserveFlowJob observeFlowJob = new ObserveFlowJob(this.source, this.state, this.action, continuation);
        observeFlowJob.scope = obj;
        return observeFlowJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh copy bound to the given scope, so one instance can be started
        // many times without runs sharing the scope slot.
        return ((ObserveFlowJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        BillingViewModel billingViewModel = this.source;
        Flow upsells = billingViewModel.getUpsells();
        MutableState mutableState = this.state;
        FlowKt.launchIn(FlowKt.onEach(upsells, new ValueSetter(mutableState, null)), coroutineScope);
        FlowKt.launchIn(FlowKt.onEach(billingViewModel.getPurchases(), new PurchaseActionCoroutine(this.action, null)), coroutineScope);
        return Unit.INSTANCE;
    }
}
