/*
 * Calls the onJsonError callback once for each value it receives. The value is ignored, so every
 * run does the same thing.
 */
package app.paywall;

import app.callbacks2.PaywallCallbacks;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RefreshEffect extends SuspendLambda implements Function2<Object, Object, Object> {
	public final PaywallCallbacks callbacks;

	public RefreshEffect(PaywallCallbacks callbacks, Continuation continuation) {
		super(2, continuation);
		this.callbacks = callbacks;
	}

	@Override
	public Object invoke(Object value, Object completion) {
		return ((RefreshEffect) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	public Continuation create(Object value, Continuation completion) {
		// The received value is dropped; only the callbacks carry into the new instance.
		return new RefreshEffect(callbacks, completion);
	}

	@Override
	public Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(result);
		// Runs without suspending; an exception thrown by the callback propagates out of
		// invokeSuspend.
		callbacks.getOnJsonError().invoke();
		return Unit.INSTANCE;
	}
}
