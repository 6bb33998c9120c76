package app.billing2;

import ac0.e0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import rd0.f0_2;

import tc0.t_2;

import x0.g1_2;

/**
 * Suspend block that starts two independent collections in one scope: loading state and purchase
 * effects.
 */
public final class PurchaseFlowCollector extends zc0.i_2 implements Function2 {
    public Object value;
    public final boolean enabled;
    public final Function0 onStart;
    public final Function1 onResult;
    public final PaywallViewModel repository;
    public final g1_2 stateHolder;

    public PurchaseFlowCollector(PaywallViewModel paywallViewModel, g1_2 stateHolder, Function0 function0, Function1 function1, boolean z, xc0.a continuation) {
        super(2, continuation);
        this.repository = paywallViewModel;
        this.stateHolder = stateHolder;
        this.onStart = function0;
        this.onResult = function1;
        this.enabled = z;
    }

    @Override
    public final xc0.a create(Object value, xc0.a continuation) {
        PurchaseFlowCollector purchaseFlowCollector = new PurchaseFlowCollector(this.repository, this.stateHolder, this.onStart, this.onResult, this.enabled, continuation);
        purchaseFlowCollector.value = value;
        return purchaseFlowCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object obj) {
        // Each invocation is a fresh copy bound to its own scope.
        return ((PurchaseFlowCollector) create((f0_2) value, (xc0.a) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        yc0.a coroutineSingletons = yc0.a.COROUTINE_SUSPENDED;
        t_2.b(result);
        f0_2 coroutineScope = (f0_2) this.value;
        // Both collectors are children of the same scope, so cancelling it stops both; neither
        // waits for the other.
        e0_2.R1(e0_2.U1(new StoreValueCoroutine(this.stateHolder, null), this.repository.loadingStateFlow), coroutineScope);
        // Effects are delivered to the start and result callbacks, with the enabled flag fixed at
        // construction time.
        e0_2.R1(e0_2.U1(new PurchaseResultCollector(this.onStart, this.onResult, this.enabled, null), this.repository.effectFlow), coroutineScope);
        return Unit.INSTANCE;
    }
}
