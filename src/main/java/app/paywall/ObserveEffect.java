/*
 * Wires three PaywallViewModel flows to PaywallCallbacks handlers inside a coroutine scope, then
 * hands onMakingPurchase a WheelStateSetter bound to the given MutableState. invoke goes through
 * create, which copies the view model, callbacks and state into a new instance and stores the
 * scope before the body runs. Each flow is collected in its own job launched in that scope, so the
 * collectors live as long as the scope does.
 */
package app.paywall;

import app.callbacks2.PaywallCallbacks;
import app.picker.WheelStateSetter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.flow.FlowKt;

public final class ObserveEffect extends SuspendLambda implements Function2<Object, Object, Object> {
	public final PaywallViewModel viewModel;
	public final PaywallCallbacks callbacks;
	public final MutableState state;
	public Object scope;

	public ObserveEffect(PaywallViewModel viewModel, PaywallCallbacks callbacks, MutableState state, Continuation continuation) {
		super(2, continuation);
		this.viewModel = viewModel;
		this.callbacks = callbacks;
		this.state = state;
	}

	@Override
	public Object invoke(Object value, Object completion) {
		// The first argument must be a CoroutineScope; the cast throws otherwise.
		return ((ObserveEffect) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	public Continuation create(Object value, Continuation completion) {
		ObserveEffect effect = new ObserveEffect(viewModel, callbacks, state, completion);
		effect.scope = value;
		return effect;
	}

	@Override
	public Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(result);
		CoroutineScope coroutineScope = (CoroutineScope) this.scope;
		PaywallViewModel model = viewModel;
		kotlinx.coroutines.flow.Flow loadRequests = model.loadRequestsFlow;
		PaywallCallbacks paywallCallbacks = callbacks;
		// launchIn returns without suspending, so the body ends in one pass while the three
		// collectors run concurrently. For each value, onEach calls the effect's invoke, which
		// builds a fresh instance through create.
		FlowKt.launchIn(FlowKt.onEach(loadRequests, new ShowToastEffect(paywallCallbacks, model, (Continuation) null)), coroutineScope);
		FlowKt.launchIn(FlowKt.onEach(model.retryRequestsFlow, new RefreshEffect(paywallCallbacks, (Continuation) null)), coroutineScope);
		FlowKt.launchIn(FlowKt.onEach(model.purchaseRequestsFlow, new SearchEffect(paywallCallbacks, (Continuation) null)), coroutineScope);
		((kotlin.jvm.functions.Function1) paywallCallbacks.getOnMakingPurchase()).invoke(new WheelStateSetter(state, 1));
		// Returns at once; the launched jobs keep running after this body ends.
		return Unit.INSTANCE;
	}
}
