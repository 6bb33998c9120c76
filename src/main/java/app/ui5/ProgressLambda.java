/*
 * A two-argument suspend lambda that ignores both arguments and finishes at once with Unit. invoke
 * builds a fresh instance through create and runs its body directly.
 */
package app.ui5;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ProgressLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public ProgressLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // The value is discarded; 2 is the arity passed to SuspendLambda.
        return new ProgressLambda(2, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ProgressLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the lambda was resumed with a failure, otherwise the result is ignored.
        ResultKt.throwOnFailure($result);
        return Unit.INSTANCE;
    }
}
