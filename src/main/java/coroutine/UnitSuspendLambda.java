package coroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.http.HttpClientContext;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class UnitSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Each call builds a fresh instance, so runs never share state. The incoming value is ignored.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UnitSuspendLambda(2, completion);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return ((UnitSuspendLambda) create((HttpClientContext) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Finishes at once and returns Unit.INSTANCE, never COROUTINE_SUSPENDED, so the caller never waits.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    public UnitSuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
