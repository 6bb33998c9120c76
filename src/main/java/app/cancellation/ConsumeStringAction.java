/*
 * A per-emission coroutine body that passes each String it receives to a captured Function1 and
 * finishes with Unit, never suspending. invoke uses create to build a copy holding the string and
 * runs it, and every copy shares the same action.
 */
package app.cancellation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class ConsumeStringAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The received string; invoke casts it to String, so any other type fails with
     * ClassCastException before the action runs.
     */
    public Object value;
    public final Function1 action;

    public ConsumeStringAction(Function1 action, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ConsumeStringAction consumeStringAction = new ConsumeStringAction(action, continuation);
        consumeStringAction.value = value;
        return consumeStringAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object obj) {
        return ((ConsumeStringAction) create((String) value, (kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so the action is skipped.
        ResultKt.throwOnFailure(result);
        this.action.invoke((String) this.value);
        return Unit.INSTANCE;
    }
}
