/*
 * Suspend lambda that logs an int at debug level through Logger, passing a CountSupplier rather
 * than a ready-made string. As the onEach step in CollectFlowAction, it leaves the flow's values
 * unchanged and returns Unit without suspending.
 */
package app.picker2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.log.Logger;
import app.sylalio.push.CountSupplier;

public final class IntLoggingAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public int count;

    /**
     * The arity is passed through unchanged; create always rebuilds with 2, matching the two
     * arguments of invoke.
     */
    public IntLoggingAction(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        IntLoggingAction intLoggingAction = new IntLoggingAction(2, completion);
        // Numbers that are not ints are truncated by intValue before logging, so 4.7 is logged as
        // 4.
        intLoggingAction.count = ((Number) value).intValue();
        return intLoggingAction;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        int intValue = ((Number) value).intValue();
        return ((IntLoggingAction) create(Integer.valueOf(intValue), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = this.count;
        // The count is wrapped in a CountSupplier here instead of being formatted into text.
        Logger.INSTANCE.debugLazy(null, new CountSupplier(i, 2), 3);


        return Unit.INSTANCE;
    }
}
