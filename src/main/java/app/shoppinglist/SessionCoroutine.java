package app.shoppinglist;

import app.http4.e0_2;

import analytics.ActionBar;

import androidx.lifecycle.h1_2;

import app.analytics.events.ShoppingListShown;
import app.compose.animation.ComposableContent;
import app.flow.mapper.SwitchedFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import rd0.f0_2;
import rd0.w1_2;

/**
 * Coroutine block that logs the screen-shown event, cancels the previous scan job, restarts it on the
 * selected-date flow and connects the handler and the action to the cycle-range and selected-date-range flows.
 */
public final class SessionCoroutine extends zc0.i_2 implements Function2 {
    public Object value;
    public final ShoppingListViewModel owner;
    public final ComposableContent handler;
    public final Function0 action;

    public SessionCoroutine(ShoppingListViewModel owner, ComposableContent handler, Function0 action, xc0.a continuation) {
        super(2, continuation);
        this.owner = owner;
        this.handler = handler;
        this.action = action;
    }

    @Override
    public final xc0.a create(Object value, xc0.a continuation) {
        SessionCoroutine handler1 = new SessionCoroutine(this.owner, this.handler, this.action, continuation);
        handler1.value = value;
        return handler1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SessionCoroutine) create((f0_2) p1, (xc0.a) p2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        yc0.a coroutineSingletons = yc0.a.COROUTINE_SUSPENDED;
        tc0.t_2.b(result);
        f0_2 scope = (f0_2) this.value;
        ShoppingListViewModel owner = this.owner;
        ActionBar.logEvent(owner.analytics, ShoppingListShown.shoppingListShown);
        w1_2 job = owner.scanJob;
        if (job != null) {
            job.k(null);
        }

        SwitchedFlow selectedPeriodFlow = owner.subscribeShoppingListSelectedDateUseCase.invoke();
        LoadShoppingListCoroutine observer = new LoadShoppingListCoroutine(owner, null);
        owner.scanJob = e0_2.R1(e0_2.U1(observer, selectedPeriodFlow), h1_2.e(owner));

        EventInvoker eventHandler = new EventInvoker(this.handler, null);
        e0_2.R1(e0_2.U1(eventHandler, owner.cycleRange), scope);

        ActionCoroutine actionHandler = new ActionCoroutine(this.action, null);
        e0_2.R1(e0_2.U1(actionHandler, owner.selectedDateRange), scope);

        return Unit.a;
    }
}
