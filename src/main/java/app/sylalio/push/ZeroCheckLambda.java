package app.sylalio.push;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Suspend lambda that takes a number and answers whether it is zero.
 */
public final class ZeroCheckLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public int step;

    public ZeroCheckLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Any Number is accepted and cut to an int by intValue, so 0.5 becomes 0. A non-Number
        // throws ClassCastException.
        int i = ((Number) obj).intValue();
        ZeroCheckLambda lambda = new ZeroCheckLambda(2, continuation);
        lambda.step = i;
        return lambda;
    }


    @Override
    public final Object invoke(Object obj, Object continuation) {
        int i = ((Number) obj).intValue();
        // Builds a new instance through create and runs it at once with Unit as the resume value.
        return ((ZeroCheckLambda) create(Integer.valueOf(i), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // For example, step 0 gives true and step 5 gives false.
        return Boolean.valueOf(this.step == 0);
    }
}
