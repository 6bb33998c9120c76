/*
 * Suspend lambda that, when run, logs a ChangePasswordScreenShownEvent through Tracking, using the
 * held view model's analytics object. invoke creates a fresh instance through create and runs it
 * at once. It has no suspension point, so it completes with Unit.
 */
package app.zenralor;

import app.analytics.events.ChangePasswordScreenShownEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.common.Tracking;

import kotlin.ResultKt;

public final class ClearStateLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ZenraLorViewModel viewModel;

    public ClearStateLambda(ZenraLorViewModel zenraLorViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = zenraLorViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The input argument is ignored; only the view model is carried into the new instance.
        return new ClearStateLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ClearStateLambda) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Throws NullPointerException if the view model is null, before any event is logged.
        this.viewModel.getClass();
        ChangePasswordScreenShownEvent changePasswordScreenShownEvent = ChangePasswordScreenShownEvent.instance;
        Tracking.INSTANCE.logEvent(this.viewModel.getAnalytics(), changePasswordScreenShownEvent);
        return Unit.INSTANCE;
    }
}
