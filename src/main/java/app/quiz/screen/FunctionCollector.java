/*
 * A flow onEach action that passes each emitted ResultModel to a stored callback. create makes a
 * new instance per element holding that element, and invoke runs the body straight away. The body
 * never suspends, so the callback runs synchronously inside the collector.
 */
package app.quiz.screen;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FunctionCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 function;
    /**
     * Filled by create with the current element; invokeSuspend reads it back as a ResultModel.
     */
    public Object result;

    public FunctionCollector(Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.function = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FunctionCollector functionCollector = new FunctionCollector(this.function, continuation);
        functionCollector.result = obj;
        return functionCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The flow must emit ResultModel items; any other element throws a ClassCastException
        // here.
        return ((FunctionCollector) create((app.quiz.model.ResultModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.function.invoke((app.quiz.model.ResultModel) this.result);
        return Unit.INSTANCE;
    }
}
