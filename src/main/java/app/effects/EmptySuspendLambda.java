/*
 * A two-argument suspend lambda whose body does nothing and finishes at once with Unit, so the
 * coroutine it runs never suspends. create ignores its parameter and builds a fresh instance bound
 * to the given completion. invoke runs that instance straight away.
 */
package app.effects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class EmptySuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

	public EmptySuspendLambda(int arity, Continuation completion) {
		super(arity, completion);
	}

	@Override
	public final Continuation create(Object param, Continuation $completion) {
		return new EmptySuspendLambda(2, $completion);
	}

	@Override
	public final Object invoke(Object receiver, Object completion) {
		// The receiver must be a CoroutineScope or the cast throws; after that check the scope is
		// not used.
		return ((EmptySuspendLambda)this.create((CoroutineScope)receiver, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// A failure passed in on resume is rethrown; otherwise the body ends with Unit.
		ResultKt.throwOnFailure(result);
		return Unit.INSTANCE;
	}
}
