package app.billing2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import paywall.LoadingState;

import tc0.t_2;

import x0.g1_2;

/**
 * Suspend lambda that copies each emitted loading state into the target state holder.
 */
public final class StoreValueCoroutine extends zc0.i_2 implements Function2 {
    public Object value;
    public final g1_2 target;

    public StoreValueCoroutine(g1_2 target, xc0.a continuation) {
        super(2, continuation);
        this.target = target;
    }

    @Override
    public final xc0.a create(Object value, xc0.a continuation) {
        StoreValueCoroutine storeValueCoroutine = new StoreValueCoroutine(this.target, continuation);
        storeValueCoroutine.value = value;
        return storeValueCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object obj) {
        // Cast fails with ClassCastException if the emitted value is not a LoadingState.
        return ((StoreValueCoroutine) create((LoadingState) value, (xc0.a) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        yc0.a coroutineSingletons = yc0.a.COROUTINE_SUSPENDED;
        t_2.b(result);
        // Overwrites the previous value; the last emission wins.
        this.target.setValue((LoadingState) this.value);
        return Unit.INSTANCE;
    }
}
