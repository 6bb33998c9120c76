/*
 * Suspend lambda that, when run in a coroutine scope, sets the captured MutableState to true and
 * finishes without suspending.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ScreenEffectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ MutableState $state;

    public ScreenEffectCoroutine(MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$state = mutableState;
    }

    /**
     * Builds a fresh instance around the same state, so each start gets its own frame while
     * writing the shared MutableState.
     */
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ScreenEffectCoroutine(this.$state, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ScreenEffectCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * throwOnFailure rethrows if the coroutine was resumed with a failure, so the state is set
     * only on a normal start.
     */
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.$state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
