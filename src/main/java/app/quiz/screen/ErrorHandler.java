/*
 * A flow onEach action that passes each emitted Throwable to a stored callback. create makes a
 * fresh instance per element holding that throwable, and invoke casts the element and runs the
 * body at once. The body never suspends, so the callback runs synchronously inside the collector.
 */
package app.quiz.screen;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 function;
    /**
     * Set by create and read in invokeSuspend; an element that is not a Throwable fails the cast
     * in invoke.
     */
    public Object error;

    public ErrorHandler(Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.function = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ErrorHandler errorHandler = new ErrorHandler(this.function, continuation);
        errorHandler.error = obj;
        return errorHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorHandler) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.function.invoke((Throwable) this.error);
        return Unit.INSTANCE;
    }
}
