/*
 * Suspend lambda that takes a Boolean and writes it into a Compose MutableState. invoke builds a
 * fresh instance through create, which stores the unboxed value. It then runs invokeSuspend, which
 * sets the state and finishes without suspending.
 */
package app.zenralor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import androidx.compose.runtime.MutableState;

public final class BooleanSetLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState state;
    public boolean value;

    public BooleanSetLambda(MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = mutableState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        BooleanSetLambda booleanSetLambda = new BooleanSetLambda(this.state, continuation);
        booleanSetLambda.value = ((Boolean) obj).booleanValue();
        return booleanSetLambda;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Unboxing throws ClassCastException for a non-Boolean argument and NullPointerException
        // for null, before any instance is created.
        boolean newValue = ((Boolean) obj).booleanValue();
        // Unit is passed in as the resume value, so throwOnFailure finds no failure on this first
        // run.
        return ((BooleanSetLambda) create(Boolean.valueOf(newValue), (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean newValue = this.value;
        this.state.setValue(Boolean.valueOf(newValue));
        return Unit.INSTANCE;
    }
}
