/*
 * Two-argument suspend function that reports whether a long timestamp is positive. invoke unboxes
 * the number, create builds a fresh instance holding it, and invokeSuspend returns the Boolean
 * result at once without suspending.
 */
package app.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimestampCollector extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public long timestamp;

    public TimestampCollector(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj,
                                     Continuation continuation) {
        // The new instance always gets arity 2, and the value comes from the argument, not from
        // this instance's own timestamp.
        TimestampCollector collector = new TimestampCollector(2, continuation);
        // The argument must be a Number; any other type throws ClassCastException.
        collector.timestamp = ((Number) obj).longValue();
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        Continuation continuation = (Continuation) obj2;
        return ((TimestampCollector)
                create(Long.valueOf(longValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons =
                CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Zero and negative values both give false; for example 1 gives true and 0 gives false.
        return Boolean.valueOf(timestamp > 0);
    }

}
