/*
 * Logs a create-password-screen-shown event as the body of a coroutine. invoke builds a fresh
 * instance bound to the same view model and runs invokeSuspend once. invokeSuspend reads the view
 * model's analytics and passes them, with the shared event instance, to Tracking. The body never
 * suspends, so each run finishes in one step and returns Unit.
 */
package app.auth.password;

import app.common.Tracking;
import app.analytics.events.CreatePasswordScreenShownEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ResetAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * View model whose analytics receive the event; every copy made by create is given this same
     * reference.
     */
    public final PasswordViewModel viewModel;

    public ResetAction(PasswordViewModel passwordViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = passwordViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ResetAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ResetAction) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed value is a failure result, its exception is rethrown here and no event is
        // logged.
        ResultKt.throwOnFailure(obj);
        PasswordViewModel passwordViewModel = this.viewModel;
        // Throws NullPointerException when the view model is null, before the event is fetched or
        // logged.
        passwordViewModel.getClass();
        CreatePasswordScreenShownEvent createPasswordScreenShownEvent = CreatePasswordScreenShownEvent.instance;
        Tracking.INSTANCE.logEvent(passwordViewModel.getAnalytics(), createPasswordScreenShownEvent);
        return Unit.INSTANCE;
    }
}
