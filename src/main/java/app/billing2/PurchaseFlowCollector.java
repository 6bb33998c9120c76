/*
 * A coroutine body that takes a CoroutineScope, starts two independent collectors in it, and
 * returns at once without waiting for either. One copies each loading-state value from the view
 * model into stateHolder. The other hands each value of the view model's effect flow to a
 * PurchaseResultCollector built from onStart, onResult and enabled. Both collectors run as long as
 * the scope does, so cancelling the scope stops them.
 */
package app.billing2;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import androidx.compose.runtime.MutableState;

public final class PurchaseFlowCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The CoroutineScope argument; create sets it before invokeSuspend reads it.
     */
    public Object value;
    public final boolean enabled;
    public final Function0 onStart;
    public final Function1 onResult;
    public final PaywallViewModel repository;
    public final MutableState stateHolder;

    public PurchaseFlowCollector(PaywallViewModel paywallViewModel, MutableState stateHolder, Function0 function0, Function1 function1, boolean z, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = paywallViewModel;
        this.stateHolder = stateHolder;
        this.onStart = function0;
        this.onResult = function1;
        this.enabled = z;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Copies every captured field into the new instance, so each run shares the same view
        // model, state holder and callbacks.
        PurchaseFlowCollector purchaseFlowCollector = new PurchaseFlowCollector(this.repository, this.stateHolder, this.onStart, this.onResult, this.enabled, continuation);
        purchaseFlowCollector.value = value;
        return purchaseFlowCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object obj) {
        return ((PurchaseFlowCollector) create((CoroutineScope) value, (kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.value;
        // launchIn returns immediately, so the second collector starts without waiting on the
        // first flow.
        FlowKt.launchIn(FlowKt.onEach(this.repository.loadingStateFlow, new StoreValueCoroutine(this.stateHolder, null)), coroutineScope);
        FlowKt.launchIn(FlowKt.onEach(this.repository.effectFlow, new PurchaseResultCollector(this.onStart, this.onResult, this.enabled, null)), coroutineScope);
        return Unit.INSTANCE;
    }
}
