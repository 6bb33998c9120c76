package app.billing2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import rd0.f0_2;

import tc0.t_2;

import x0.g1_2;
import x0.n3_2;

/**
 * Suspend block that pushes the current enabled flag into the latest stored callback.
 */
public final class BooleanStateNotifier extends zc0.i_2 implements Function2 {
    public final g1_2 callbackState;
    public final n3_2 enabledState;

    public BooleanStateNotifier(g1_2 callbackState, n3_2 enabledState, xc0.a continuation) {
        super(2, continuation);
        this.callbackState = callbackState;
        this.enabledState = enabledState;
    }

    @Override
    public final xc0.a create(Object value, xc0.a continuation) {
        // The receiver value is ignored; only the captured states are carried over.
        return new BooleanStateNotifier(this.callbackState, this.enabledState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object obj) {
        return ((BooleanStateNotifier) create((f0_2) value, (xc0.a) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        yc0.a coroutineSingletons = yc0.a.COROUTINE_SUSPENDED;
        t_2.b(result);
        String str = PaywallScreenKt.CUSTOM_PAYWALL_V2;
        ((Function1) this.callbackState.getValue()).invoke(Boolean.valueOf(((Boolean) this.enabledState.getValue()).booleanValue()));
        return Unit.INSTANCE;
    }
}
