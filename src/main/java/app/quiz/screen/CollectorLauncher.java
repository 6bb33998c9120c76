/*
 * A coroutine body that, once started with a CoroutineScope, subscribes two callbacks to the
 * screen model: onValue gets each item of the model's result events SharedFlow, and onError gets
 * each item of its errors flow. create copies the model and both callbacks into a fresh instance
 * and stores the scope, and invoke casts its arguments, calls create, then runs invokeSuspend at
 * once. Both subscriptions are started with launchIn, so the body returns without suspending and
 * collection lasts as long as the scope.
 */
package app.quiz.screen;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.SharedFlow;

public final class CollectorLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QuizFlowScreenModel owner;
    public final Function1 onValue;
    public final Function1 onError;
    /**
     * Set by create and read by invokeSuspend as the CoroutineScope, so it must be filled before
     * the body runs.
     */
    public Object scope;

    public CollectorLauncher(QuizFlowScreenModel quizFlowScreenModel, Function1 function1, Function1 function12, Continuation continuation) {
        super(2, continuation);
        this.owner = quizFlowScreenModel;
        this.onValue = function1;
        this.onError = function12;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Function1 function1 = this.onValue;
        Function1 function12 = this.onError;
        CollectorLauncher collectorLauncher = new CollectorLauncher(this.owner, function1, function12, continuation);
        collectorLauncher.scope = obj;
        return collectorLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CollectorLauncher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failure result; the body never suspends, so only
        // the first value is checked.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        QuizFlowScreenModel quizFlowScreenModel = this.owner;
        SharedFlow stepFlow = quizFlowScreenModel.getResultEvents();
        // Collects both flows of the model in the given scope
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(stepFlow, new FunctionCollector(this.onValue, null)), coroutineScope);
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(quizFlowScreenModel.getErrors(), new ErrorHandler(this.onError, null)), coroutineScope);
        // Returns at once; the two launched jobs keep collecting in the scope on their own.
        return Unit.INSTANCE;
    }
}
