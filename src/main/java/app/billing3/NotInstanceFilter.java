/*
 * A suspend predicate over StoreEvent values that yields true for an event that is not a
 * StoreInstance and false for one that is. invoke calls create, which puts the event into a fresh
 * instance. invoke then runs that instance at once with Unit, and invokeSuspend makes the check
 * without ever suspending.
 */
package app.billing3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import store.StoreEvent;
import store.StoreInstance;

import tc0.ResultKt;

import xc0.Continuation;

import app.coroutines.internal.CoroutineSingletons;

import zc0.SuspendLambda;

public final class NotInstanceFilter extends SuspendLambda implements Function2 {

	/**
	 * The event handed to create; invokeSuspend casts it back to StoreEvent before testing it.
	 */
	public Object input;

	public NotInstanceFilter(int arity, Continuation completion) {
		super(arity, completion);
	}

	@Override
	public final Continuation create(Object param, Continuation $completion) {
		final NotInstanceFilter filter = new NotInstanceFilter(2, $completion);
		filter.input = param;
		return filter;
	}

	@Override
	public final Object invoke(Object receiver, Object completion) {
		// A receiver that is not a StoreEvent fails here with ClassCastException, before any test
		// runs.
		return ((NotInstanceFilter)this.create((StoreEvent)receiver, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// A failed result passed in is rethrown here, so the instanceof check is reached only on
		// success.
		ResultKt.throwOnFailure(result);
		// Passes only events that are not a StoreInstance
		return !((StoreEvent)this.input instanceof StoreInstance);
	}
}
