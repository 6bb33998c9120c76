/*
 * Suspend lambda that, when run, resets its DalbeLioViewModel and finishes with Unit, never
 * suspending. Invoking it creates a fresh copy bound to the same owner and runs that copy
 * immediately.
 */
package app.cycle.settings;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.profile.tracking.DalbeLioViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ClosingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DalbeLioViewModel owner;

    public ClosingCoroutine(DalbeLioViewModel owner, Continuation continuation) {
        // Arity 2: the scope and the continuation passed to invoke.
        super(2, continuation);
        this.owner = owner;
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        return new ClosingCoroutine(this.owner, continuation);
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // Runs a new instance each time, so this object can be invoked repeatedly with only the
        // owner carried over.
        return ((ClosingCoroutine)this.create(((CoroutineScope)scope), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure delivered as result is rethrown here, so reset is skipped for a failed
        // resumption.
        ResultKt.throwOnFailure(result);
        this.owner.reset();
        return Unit.INSTANCE;
    }
}
