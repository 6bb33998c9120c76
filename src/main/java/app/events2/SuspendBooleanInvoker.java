/*
 * Suspend lambda over a coroutine scope that, when run, calls the stored callback with
 * Boolean.TRUE and completes with Unit without ever suspending. invoke first builds a fresh copy
 * bound to the given continuation through create, then runs that copy at once.
 */
package app.events2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SuspendBooleanInvoker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;

    public SuspendBooleanInvoker(Function1 function1, Continuation continuation) {
        // Arity 2 matches the two arguments of invoke, the scope and the continuation.
        super(2, continuation);
        this.callback = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SuspendBooleanInvoker(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SuspendBooleanInvoker) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, it is rethrown here, so the callback is not
        // called.
        ResultKt.throwOnFailure(obj);
        this.callback.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
