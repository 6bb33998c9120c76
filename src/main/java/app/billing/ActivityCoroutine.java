package app.billing;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;

public final class ActivityCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public final BillingManager owner;
    public final Activity activity;

    public ActivityCoroutine(BillingManager owner, Activity activity, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return new ActivityCoroutine(owner, activity, continuation);
    }

    @Override
    public final Object invoke(Object p1) {
        return ((ActivityCoroutine) create((kotlin.coroutines.Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        BillingManager owner = this.owner;
        owner.retryAction.k(new PendingRetry(new ActivityAction(owner, activity)));
        return Unit.INSTANCE;
    }
}
