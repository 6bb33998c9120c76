/*
 * Each invoke casts the value to String and builds a new instance that keeps it in query. The body
 * then passes it to the callback without suspending.
 */
package app.paywall;

import app.callbacks2.PaywallCallbacks;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Effect that forwards each purchaseRequestsFlow string to onConfigurationExp.
 */
public final class SearchEffect extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * Set only by create and read by invokeSuspend.
	 */
	public Object query;
	public final PaywallCallbacks callbacks;

	public SearchEffect(PaywallCallbacks callbacks, Continuation continuation) {
		super(2, continuation);
		this.callbacks = callbacks;
	}

	@Override
	public Object invoke(Object value, Object completion) {
		// A value that is not a String fails the cast with ClassCastException before any callback
		// runs.
		return ((SearchEffect) create((String) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	public Continuation create(Object value, Continuation completion) {
		SearchEffect effect = new SearchEffect(callbacks, completion);
		effect.query = value;
		return effect;
	}

	@Override
	public Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(result);
		String text = (String) this.query;
		// A null query reaches the callback unchanged; nothing here checks it.
		callbacks.getOnConfigurationExp().invoke(text);
		return Unit.INSTANCE;
	}
}
