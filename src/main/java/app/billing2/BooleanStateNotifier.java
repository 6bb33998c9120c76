/*
 * A coroutine body that reads the current Boolean from enabledState, passes it to the Function1
 * held in callbackState, and finishes with Unit without ever suspending. Each run comes through
 * invoke, which uses create to build a fresh copy sharing the same two state holders and runs it
 * at once.
 */
package app.billing2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class BooleanStateNotifier extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Read only when the body runs, so the callback stored most recently before the run is the one
     * invoked.
     */
    public final MutableState callbackState;
    /**
     * Its value is unboxed with booleanValue, so a null value throws NullPointerException instead
     * of reaching the callback.
     */
    public final State enabledState;

    public BooleanStateNotifier(MutableState callbackState, State enabledState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.callbackState = callbackState;
        this.enabledState = enabledState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new BooleanStateNotifier(this.callbackState, this.enabledState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object obj) {
        return ((BooleanStateNotifier) create((CoroutineScope) value, (kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String str = PaywallScreenKt.CUSTOM_PAYWALL_V2;
        ((Function1) this.callbackState.getValue()).invoke(Boolean.valueOf(((Boolean) this.enabledState.getValue()).booleanValue()));
        return Unit.INSTANCE;
    }
}
