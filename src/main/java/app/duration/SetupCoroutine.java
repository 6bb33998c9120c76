/*
 * Sends an analytics event each time it receives a value: the view model's events sink gets
 * TodaySectionShownEvent with an action parameter of show. The received value changes nothing, so
 * every emission sends the same event.
 */
package app.duration;

import congrats.CongratsScreenKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.home2.DashboardViewModel;

import app.analytics.events.TodaySectionShownEvent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class SetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DashboardViewModel viewModel;

    public SetupCoroutine(DashboardViewModel dashboardViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = dashboardViewModel;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value must be a String or null for this cast, but create discards it.
        SetupCoroutine coroutine = (SetupCoroutine) create((String) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SetupCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        DashboardViewModel viewModel = this.viewModel;
        TodaySectionShownEvent event = TodaySectionShownEvent.INSTANCE;
        // The lambda adds one entry to the event's parameter map and ignores its second argument.
        Function2<Map<String, Object>, Object, Object> moduleLambda = (params, shownEvent) -> { params.put("action", "show"); return Unit.INSTANCE; };
        // Sending happens without suspending, so invoke can drop the body's result.
        CongratsScreenKt.sendEvent(viewModel.events, event, moduleLambda);
        return Unit.INSTANCE;
    }
}
