/*
 * A single-argument suspend block that, each time it runs, wraps an ActivityAction for the held
 * manager and activity in a PendingRetry and passes it to the manager's retryAction through k. It
 * has no suspension point, so it finishes in one pass and returns Unit.
 */
package app.billing;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import tc0.t_2;

public final class ActivityCoroutine extends zc0.i_2 implements Function1 {
    public final BillingManager owner;
    public final Activity activity;

    public ActivityCoroutine(BillingManager owner, Activity activity, xc0.a continuation) {
        super(1, continuation);
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final xc0.a create(xc0.a continuation) {
        return new ActivityCoroutine(owner, activity, continuation);
    }

    @Override
    public final Object invoke(Object p1) {
        // Each call builds a fresh copy bound to the given continuation and runs it at once, so
        // the captured manager and activity are reused on every call.
        return ((ActivityCoroutine) create((xc0.a) p1)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        yc0.a coroutineSingletons = yc0.a.COROUTINE_SUSPENDED;
        t_2.b(result);
        BillingManager owner = this.owner;
        // Because the owner comes first, this builds a kind-1 action, which calls purchase even
        // when the activity is null.
        owner.retryAction.k(new PendingRetry(new ActivityAction(owner, activity)));
        return Unit.a;
    }
}
