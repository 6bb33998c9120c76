/*
 * Suspend lambda that, when run in a CoroutineScope, logs the enter-password-screen-shown event
 * through Tracking, using the analytics of its LoginViewModel. It never suspends. invokeSuspend
 * rethrows any failed result passed in, logs once and returns Unit straight away.
 */
package app.login;

import app.analytics.events.EnterPasswordScreenShownEvent;
import kotlinx.coroutines.CoroutineScope;
import app.common.Tracking;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PlanSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginViewModel owner;

    public PlanSaveCoroutine(LoginViewModel loginViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = loginViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh copy bound to the same view model and the new continuation.
        return new PlanSaveCoroutine(this.owner, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope or null to pass the cast; create ignores it.
        return ((PlanSaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        LoginViewModel loginViewModel = this.owner;
        // A null owner throws NullPointerException here, before any event is logged.
        loginViewModel.getClass();
        Tracking.INSTANCE.logEvent(loginViewModel.getAnalytics(), EnterPasswordScreenShownEvent.instance);
        return Unit.INSTANCE;
    }
}
