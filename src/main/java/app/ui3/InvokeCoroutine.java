/*
 * Turns a plain callback into a suspending per-value action. Each invocation makes a fresh copy
 * and runs the callback once, ignoring the emitted value.
 */
package app.ui3;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class InvokeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 block;

    public InvokeCoroutine(Function0 block, Continuation continuation) {
        super(2, continuation);
        this.block = block;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value must be Unit or null for the cast; the body returns Unit without suspending,
        // so its result is returned directly.
        return ((InvokeCoroutine) create((Unit) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InvokeCoroutine(block, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // An exception thrown by the block escapes invokeSuspend to the caller.
        this.block.invoke();
        return Unit.INSTANCE;
    }
}
