/*
 * Flow onEach handler that runs a Function0 once per emitted Unit and returns Unit, never
 * suspending. The emitted value itself is ignored, since create drops it, so only the arrival of
 * an event matters.
 */
package app.mealplan;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DelayedInvoke extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 block;

    public DelayedInvoke(Function0 block, Continuation continuation) {
        super(2, continuation);
        this.block = block;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DelayedInvoke(this.block, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedInvoke) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // An exception from the block propagates out of invokeSuspend and fails the collecting
        // flow.
        this.block.invoke();
        return Unit.INSTANCE;
    }
}
