/*
 * A per-emission coroutine body that writes each PaywallState it receives into a Compose
 * MutableState, so readers of that state see the latest emitted value; it never suspends. invoke
 * uses create to build a fresh copy holding the emitted value and runs it, and every copy writes
 * to the same target.
 */
package app.billing2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.state2.PaywallState;

import kotlin.ResultKt;

import androidx.compose.runtime.MutableState;

public final class StoreValueCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The emitted value for this run, set by create; invokeSuspend casts it back to PaywallState.
     */
    public Object value;
    public final MutableState target;

    public StoreValueCoroutine(MutableState target, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.target = target;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        StoreValueCoroutine storeValueCoroutine = new StoreValueCoroutine(this.target, continuation);
        storeValueCoroutine.value = value;
        return storeValueCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object obj) {
        // Cast fails with ClassCastException if the emitted value is not a PaywallState.
        return ((StoreValueCoroutine) create((PaywallState) value, (kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Replaces the previous value rather than merging with it, so the last emission wins.
        this.target.setValue((PaywallState) this.value);
        return Unit.INSTANCE;
    }
}
