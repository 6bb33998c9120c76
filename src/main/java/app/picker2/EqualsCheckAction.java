/*
 * Suspend predicate that reports whether the int value of an incoming Number equals a target fixed
 * at construction. invoke builds a fresh instance carrying the value and evaluates it at once,
 * returning a Boolean without suspending.
 */
package app.picker2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EqualsCheckAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public int counter;

    public EqualsCheckAction(int i, Continuation completion) {
        super(2, completion);
        this.target = i;
    }

    public final int target;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        EqualsCheckAction equalsCheckAction = new EqualsCheckAction(this.target, completion);
        // intValue truncates, so 3.9 becomes 3 and matches a target of 3.
        equalsCheckAction.counter = ((Number) value).intValue();
        return equalsCheckAction;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        int intValue = ((Number) value).intValue();
        return ((EqualsCheckAction) create(Integer.valueOf(intValue), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = this.counter;
        // With a target of 2, an input of 2 gives true and an input of 5 gives false.
        return Boolean.valueOf(i == this.target);
    }
}
