package app.onboarding.ui;

import dialog.UnitSystemMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.log.Logger;
import app.units.UnitSystem;
import app.support3.g1_2;

/* Stores each emitted unit system in the page state and forwards it to the callback. */
public final class StateUpdateEmitter extends zc0.i_2 implements Function2 {
    public final Function1 $callback;
    public final g1_2 $pageState;
    public Object value;

    /**
     * Here the continuation sits between the state and the callback, unlike the other collectors,
     * and create keeps that order.
     */
    public StateUpdateEmitter(g1_2 mutableState, xc0.a continuation, Function1 function1) {
        super(2, continuation);
        this.$pageState = mutableState;
        this.$callback = function1;
    }

    @Override
    public final xc0.a create(Object obj, xc0.a continuation) {
        Function1 function1 = this.$callback;
        StateUpdateEmitter stateUpdateEmitter = new StateUpdateEmitter(this.$pageState, continuation, function1);
        stateUpdateEmitter.value = obj;
        return stateUpdateEmitter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateUpdateEmitter) create((UnitSystem) obj, (xc0.a) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        yc0.a coroutineSingletons = yc0.a.COROUTINE_SUSPENDED;
        tc0.t_2.b(obj);
        UnitSystem unitSystem = (UnitSystem) this.value;
        Logger.debugLazy(null, new UnitSystemMessage(5, unitSystem), 3);
        g1_2 mutableState = this.$pageState;
        // The state is written before the callback runs, so a callback that reads pageState
        // already sees this unit system. The value is logged before either step.
        mutableState.setValue(unitSystem);
        this.$callback.invoke(unitSystem);
        return Unit.INSTANCE;
    }
}
