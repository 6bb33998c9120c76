/*
 * Suspend lambda of arity 2 that runs to completion without suspending. invoke builds a fresh
 * instance through create and then runs invokeSuspend on it, which hands the incoming result to
 * ResultKt.b and returns Unit.a.
 */
package coroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.result.ResultKt;

import app.coroutines.impl.SuspendLambda;

import app.http.HttpClientContext;

import app.coroutines.Continuation;

import app.coroutines.internal.CoroutineSingletons;

public final class UnitSuspendLambda extends SuspendLambda implements Function2 {
    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is not kept, and each call returns a new instance bound to the given
        // completion.
        return new UnitSuspendLambda(2, completion);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The first argument must be an HttpClientContext, or the cast throws ClassCastException.
        return ((UnitSuspendLambda) create((HttpClientContext) first, (Continuation) second)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.b(result);
        return Unit.a;
    }

    public UnitSuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
