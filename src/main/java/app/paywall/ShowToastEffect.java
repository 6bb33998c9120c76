/*
 * Reports a products-loading failure: for each value it receives, it calls onProductsLoadingError
 * with a new IllegalStateException and returns without suspending.
 */
package app.paywall;

import app.callbacks2.PaywallCallbacks;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShowToastEffect extends SuspendLambda implements Function2<Object, Object, Object> {
	public final PaywallCallbacks callbacks;
	public final PaywallViewModel viewModel;

	public ShowToastEffect(PaywallCallbacks callbacks, PaywallViewModel viewModel, Continuation continuation) {
		super(2, continuation);
		this.callbacks = callbacks;
		this.viewModel = viewModel;
	}

	@Override
	public Object invoke(Object value, Object completion) {
		// The value is cast to Boolean, so any other type fails here, but its content is not read:
		// true and false lead to the same report.
		return ((ShowToastEffect) create((Boolean) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	public Continuation create(Object value, Continuation completion) {
		return new ShowToastEffect(callbacks, viewModel, completion);
	}

	@Override
	public Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(result);
		// A new exception is built on each run, so each report has its own stack trace.
		callbacks.getOnProductsLoadingError().invoke(new IllegalStateException("The paywall's products did not load"));
		return Unit.INSTANCE;
	}
}
