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
import x0.g1_2;

/**
 * Starts three flow collectors in the given scope and registers the purchase callback.
 */
public final class ObserveEffect extends SuspendLambda implements Function2 {
	public final PaywallViewModel viewModel;
	public final PaywallCallbacks callbacks;
	public final g1_2 state;
	public Object scope;

	public ObserveEffect(PaywallViewModel viewModel, PaywallCallbacks callbacks, g1_2 state, Continuation continuation) {
		super(2, continuation);
		this.viewModel = viewModel;
		this.callbacks = callbacks;
		this.state = state;
	}

	@Override
	public Object invoke(Object value, Object completion) {
		return ((ObserveEffect) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	public Continuation create(Object value, Continuation completion) {
		ObserveEffect effect = new ObserveEffect(viewModel, callbacks, state, completion);
		// The scope is kept so collectors launched later are cancelled along with it.
		effect.scope = value;
		return effect;
	}

	@Override
	public Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(result);
		CoroutineScope coroutineScope = (CoroutineScope) this.scope;
		PaywallViewModel model = viewModel;
		vd0.g_2 loadRequests = model.loadRequestsFlow;
		PaywallCallbacks paywallCallbacks = callbacks;
		// Each flow is paired with its own effect and launched in coroutineScope; they run
		// concurrently and end when that scope ends.
		ac0.e0_2.R1(ac0.e0_2.U1(new ShowToastEffect(paywallCallbacks, model, (Continuation) null), loadRequests), coroutineScope);
		// A retry request calls onJsonError for each emission.
		ac0.e0_2.R1(ac0.e0_2.U1(new RefreshEffect(paywallCallbacks, (Continuation) null), model.retryRequestsFlow), coroutineScope);
		// A purchase request forwards its string to onConfigurationError.
		ac0.e0_2.R1(ac0.e0_2.U1(new SearchEffect(paywallCallbacks, (Continuation) null), model.purchaseRequestsFlow), coroutineScope);
		// Registration runs after the collectors start, wrapping state so the callback can update
		// it.
		paywallCallbacks.onMakingPurchase.invoke(new WheelStateSetter(state, 1));
		return Unit.INSTANCE;
	}
}
