/*
 * A suspend block, run with a CoroutineScope, that wires the shopping-list screen to the view
 * model's flows. The selected-date subscription runs in the view model scope and is tracked in
 * owner.scanJob. The two UI collectors run in the caller's scope and stop with it. Running the
 * block again replaces the earlier subscription instead of adding a second one.
 */
package app.shoppinglist;

import kotlinx.coroutines.flow.Flow;

import androidx.lifecycle.ViewModelKt;

import app.analytics.events.ShoppingListShown;
import app.compose.animation.ComposableContent;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Coroutine block that logs the screen-shown event, cancels the previous scan job, restarts it on the
 * selected-date flow and connects the handler and the action to the cycle-range and selected-date-range flows.
 */
public final class SessionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives the CoroutineScope passed to create. Both UI collectors are launched in it.
     */
    public Object value;
    public final ShoppingListViewModel owner;
    public final ComposableContent handler;
    public final Function0 action;

    public SessionCoroutine(ShoppingListViewModel owner, ComposableContent handler, Function0 action, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.handler = handler;
        this.action = action;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        SessionCoroutine handler1 = new SessionCoroutine(this.owner, this.handler, this.action, continuation);
        handler1.value = value;
        return handler1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SessionCoroutine) create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.value;
        ShoppingListViewModel owner = this.owner;
        owner.analytics.logEvent(ShoppingListShown.shoppingListShown);
        Job job = owner.scanJob;
        // This is null on the first run. Later runs cancel the earlier job, so repeated runs do
        // not stack selected-date subscriptions.
        if (job != null) {
            job.cancel((CancellationException) null);
        }

        Flow selectedPeriodFlow = owner.subscribeShoppingListSelectedDateUseCase.invoke();
        LoadShoppingListCoroutine observer = new LoadShoppingListCoroutine(owner, null);
        // Launched in the view model scope rather than the caller's. This collection outlives the
        // caller's scope until it is cancelled here or the view model is cleared.
        owner.scanJob = FlowKt.launchIn(FlowKt.onEach(selectedPeriodFlow, observer), ViewModelKt.getViewModelScope(owner));

        EventInvoker eventHandler = new EventInvoker(this.handler, null);
        // This job and the one below are not stored. They end only when the caller's scope is
        // cancelled.
        FlowKt.launchIn(FlowKt.onEach(owner.cycleRange, eventHandler), scope);

        ActionCoroutine actionHandler = new ActionCoroutine(this.action, null);
        FlowKt.launchIn(FlowKt.onEach(owner.selectedDateRange, actionHandler), scope);

        return Unit.INSTANCE;
    }
}
