/*
 * Per-emission handler that stores each received ButtonClickProvider into a Compose MutableState,
 * so readers of that state see the newest value. It never suspends: invokeSuspend writes the value
 * and returns Unit in one step.
 */
package app.flow3;

import androidx.compose.runtime.MutableState;

import consultation.product.ButtonClickProvider;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ValueSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The emitted item for this single run, set by create. invoke makes a new instance per item,
     * so values are never shared between runs.
     */
    public Object value;
    public final MutableState state;

    public ValueSetter(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.state = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ValueSetter valueSetter = new ValueSetter(this.state, continuation);
        valueSetter.value = obj;
        return valueSetter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ValueSetter) create((ButtonClickProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ButtonClickProvider info = (ButtonClickProvider) this.value;
        this.state.setValue(info);
        return Unit.INSTANCE;
    }
}
