package app.zenralor;

import app.analytics.events.ChangePasswordScreenShownEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import n20.n_2;

import tc0.t_2;

/**
 * A coroutine body with two arguments. The first argument to create is ignored, so every run only
 * reports the screen-shown event.
 */
public final class ClearStateLambda extends zc0.i_2 implements Function2 {
    public final ZenraLorViewModel viewModel;

    public ClearStateLambda(ZenraLorViewModel zenraLorViewModel, xc0.a continuation) {
        super(2, continuation);
        this.viewModel = zenraLorViewModel;
    }

    @Override
    public final xc0.a create(Object obj, xc0.a continuation) {
        return new ClearStateLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call builds a fresh instance through create, so state is never shared between
        // invocations.
        return ((ClearStateLambda) create(obj, (xc0.a) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        yc0.a coroutineSingletons = yc0.a.COROUTINE_SUSPENDED;
        // Runs before any work, on the resume value passed in. The body never suspends, so it
        // finishes in a single step.
        t_2.b(obj);
        this.viewModel.getClass();
        ChangePasswordScreenShownEvent changePasswordScreenShownEvent = ChangePasswordScreenShownEvent.instance;
        n_2.n1(this.viewModel.analytics, changePasswordScreenShownEvent);
        return Unit.INSTANCE;
    }
}
