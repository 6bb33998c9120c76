/*
 * Suspend lambda that takes a Number, widens it to double, and passes its String.valueOf text to a
 * stored consumer. invoke builds a fresh instance holding the value and runs its body at once; the
 * body never suspends.
 */
package app.picker2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DoubleToStringAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The value captured by create; it is set before invokeSuspend reads it.
     */
    public double number;

    public DoubleToStringAction(Function1 function1, Continuation completion) {
        super(2, completion);
        this.consumer = function1;
    }

    public final Function1 consumer;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        DoubleToStringAction doubleToStringAction = new DoubleToStringAction(this.consumer, completion);
        // Any Number works here; for example, an Integer 70 is stored as 70.0.
        doubleToStringAction.number = ((Number) value).doubleValue();
        return doubleToStringAction;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Unboxing and reboxing turns any Number into a Double before create runs.
        double doubleValue = ((Number) value).doubleValue();
        return ((DoubleToStringAction) create(Double.valueOf(doubleValue), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        double d = this.number;
        Function1 function1 = this.consumer;
        // Example: 72.5 is passed on as "72.5", and 70 as "70.0".
        function1.invoke(String.valueOf(d));
        return Unit.INSTANCE;
    }
}
