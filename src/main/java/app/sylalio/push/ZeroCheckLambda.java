package app.sylalio.push;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import tc0.ResultKt;
import xc0.Continuation;
import app.coroutines.internal.CoroutineSingletons;
import zc0.SuspendLambda;

public final class ZeroCheckLambda extends SuspendLambda implements Function2 {
    public int step;

    public ZeroCheckLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        int i = ((Number) obj).intValue();
        ZeroCheckLambda lambda = new ZeroCheckLambda(2, continuation);
        lambda.step = i;
        return lambda;
    }


    @Override
    public final Object invoke(Object obj, Object continuation) {
        int i = ((Number) obj).intValue();
        return ((ZeroCheckLambda) create(Integer.valueOf(i), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(this.step == 0);
    }
}
