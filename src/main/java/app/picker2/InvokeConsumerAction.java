/*
 * Suspend lambda that forwards each UnitSystem it receives to a stored consumer and returns Unit.
 * invoke casts the argument, stores it on a fresh instance through create, and runs the body at
 * once without suspending.
 */
package app.picker2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import units.UnitSystem;

public final class InvokeConsumerAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The UnitSystem stored by create and read by invokeSuspend.
     */
    public Object item;

    public InvokeConsumerAction(Function1 function1, Continuation completion) {
        super(2, completion);
        this.consumer = function1;
    }

    public final Function1 consumer;

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        InvokeConsumerAction invokeConsumerAction = new InvokeConsumerAction(this.consumer, completion);
        invokeConsumerAction.item = obj;
        return invokeConsumerAction;
    }

    @Override
    public final Object invoke(Object system, Object continuation) {
        // The cast throws ClassCastException for any non-null value that is not a UnitSystem, so
        // only UnitSystem flows may feed this lambda.
        return ((InvokeConsumerAction) create((UnitSystem) system, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        UnitSystem unitSystem = (UnitSystem) this.item;
        Function1 function1 = this.consumer;
        // The consumer's return value is ignored.
        function1.invoke(unitSystem);
        return Unit.INSTANCE;
    }
}
