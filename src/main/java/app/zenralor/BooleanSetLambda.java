package app.zenralor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import x0.g1_2;

/**
 * A coroutine body that writes the Boolean it receives into the given state holder.
 */
public final class BooleanSetLambda extends zc0.i_2 implements Function2 {
    public final g1_2 state;
    public boolean value;

    public BooleanSetLambda(g1_2 mutableState, xc0.a continuation) {
        super(2, continuation);
        this.state = mutableState;
    }

    @Override
    public final xc0.a create(Object obj, xc0.a continuation) {
        BooleanSetLambda booleanSetLambda = new BooleanSetLambda(this.state, continuation);
        // The argument has to be a Boolean. Any other type throws ClassCastException, and a null
        // throws NullPointerException on unboxing.
        booleanSetLambda.value = ((Boolean) obj).booleanValue();
        return booleanSetLambda;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        boolean newValue = ((Boolean) obj).booleanValue();
        return ((BooleanSetLambda) create(Boolean.valueOf(newValue), (xc0.a) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        yc0.a coroutineSingletons = yc0.a.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The value is read from the instance made by create, not from the resume argument.
        boolean newValue = this.value;
        this.state.setValue(Boolean.valueOf(newValue));
        return Unit.INSTANCE;
    }
}
