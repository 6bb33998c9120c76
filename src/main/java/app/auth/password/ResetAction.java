package app.auth.password;

import app.analytics.AnalyticsExtensions;
import app.analytics.events.CreatePasswordScreenShownEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import rd0.f0_2;

import tc0.t_2;

import zc0.i_2;

/**
 * Coroutine body that logs the create-password screen-shown analytics event once when run; it
 * suspends nowhere.
 */
public final class ResetAction extends i_2 implements Function2 {
    public final PasswordViewModel viewModel;

    public ResetAction(PasswordViewModel passwordViewModel, xc0.a continuation) {
        super(2, continuation);
        this.viewModel = passwordViewModel;
    }

    @Override
    public final xc0.a create(Object obj, xc0.a continuation) {
        return new ResetAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each invocation builds a fresh instance through create, so state is never shared between
        // runs.
        return ((ResetAction) create((f0_2) obj, (xc0.a) continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        yc0.a coroutineSingletons = yc0.a.COROUTINE_SUSPENDED;
        // Rethrows a failure result passed in on resume before any work, so the event is not
        // logged after an error.
        t_2.b(obj);
        PasswordViewModel passwordViewModel = this.viewModel;
        passwordViewModel.getClass();
        CreatePasswordScreenShownEvent createPasswordScreenShownEvent = CreatePasswordScreenShownEvent.instance;
        AnalyticsExtensions.logEvent(passwordViewModel.analytics, createPasswordScreenShownEvent);
        return Unit.a;
    }
}
