/*
 * Suspend lambda run for each value FlowMergeCollector collects: create stores the emitted value
 * in a fresh instance, and the body casts it to UnitSystem, logs it through Logger.debugLazy,
 * writes it into the page's MutableState and then calls the callback with it, never suspending.
 */
package app.onboarding.ui;

import dialog.UnitSystemMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.log.Logger;
import units.UnitSystem;
import androidx.compose.runtime.MutableState;

/* Stores each emitted unit system in the page state and forwards it to the callback. */
public final class StateUpdateEmitter extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    public final MutableState $pageState;
    /**
     * Holds the value given to create; the body reads it, so an instance built by the constructor
     * alone carries null.
     */
    public Object value;

    /**
     * Unlike the other lambdas here, the continuation is the second parameter and the callback the
     * third.
     */
    public StateUpdateEmitter(MutableState mutableState, kotlin.coroutines.Continuation continuation, Function1 function1) {
        super(2, continuation);
        this.$pageState = mutableState;
        this.$callback = function1;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        Function1 function1 = this.$callback;
        StateUpdateEmitter stateUpdateEmitter = new StateUpdateEmitter(this.$pageState, continuation, function1);
        stateUpdateEmitter.value = obj;
        return stateUpdateEmitter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateUpdateEmitter) create((UnitSystem) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        UnitSystem unitSystem = (UnitSystem) this.value;
        Logger.INSTANCE.debugLazy(null, new UnitSystemMessage(5, unitSystem), 3);
        MutableState mutableState = this.$pageState;
        // The state is written before the callback runs, so a callback that reads the page state
        // already sees the new unit system.
        mutableState.setValue(unitSystem);
        this.$callback.invoke(unitSystem);
        return Unit.INSTANCE;
    }
}
