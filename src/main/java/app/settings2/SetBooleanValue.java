/*
 * Suspend lambda that copies a received boolean into a Compose MutableState. Each invocation
 * creates a new instance holding the value and runs it to completion in one step without
 * suspending, so the state is written once per value.
 */
package app.settings2;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetBooleanValue extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean value;
    public final MutableState $state;

    public SetBooleanValue(MutableState state, Continuation cont) {
        super(2, cont);
        this.$state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {
        SetBooleanValue setBooleanValue = new SetBooleanValue(this.$state, cont);
        // A null or non-Boolean argument fails here with a NullPointerException or
        // ClassCastException before any state is written.
        setBooleanValue.value = ((Boolean) value).booleanValue();
        return setBooleanValue;
    }

    @Override
    public final Object invoke(Object it, Object cont) {
        boolean booleanValue = ((Boolean) it).booleanValue();
        return ((SetBooleanValue) create(Boolean.valueOf(booleanValue), (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.$state.setValue(Boolean.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
