package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ScreenEffectCoroutine extends SuspendLambda implements Function2 {
    public final /* synthetic */ MutableState $state;

    public ScreenEffectCoroutine(MutableState mutableState, xc0.Continuation continuation) {
        super(2, continuation);
        this.$state = mutableState;
    }

    public final xc0.Continuation create(Object obj, xc0.Continuation continuation) {
        return new ScreenEffectCoroutine(this.$state, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // Each invocation creates a fresh instance, so a new coroutine never shares state with an
        // earlier run.
        return ((ScreenEffectCoroutine) create((CoroutineScope) obj, (xc0.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, before any state is changed.
        ResultKt.b(obj);
        // The body never suspends; it sets the flag to true once in its first step and ends.
        this.$state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
