package app.duration;

import congrats.CongratsScreenKt;

import continuations.SuspendLambda;

import coroutines.Continuation;

import app.home2.DashboardViewModel;
import app.home2.ModuleLambda;

import app.analytics.events.TodaySectionShownEvent;

import app.coroutines.internal.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import stdlib.ResultKt;

/**
 * On each received string value, sends a TodaySectionShownEvent to the dashboard's event channel.
 */
public final class SetupCoroutine extends SuspendLambda implements Function2 {
    public final DashboardViewModel viewModel;

    public SetupCoroutine(DashboardViewModel dashboardViewModel, Continuation continuation) {
        this.viewModel = dashboardViewModel;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The incoming value is cast to String but never used; only its arrival triggers the
        // event.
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
        TodaySectionShownEvent event = TodaySectionShownEvent.instance;
        // A ModuleLambda with id 2 is sent along with the event and is created fresh for every
        // emission.
        ModuleLambda moduleLambda = new ModuleLambda(2);
        CongratsScreenKt.sendEvent(viewModel.events, event, moduleLambda);
        return Unit.INSTANCE;
    }
}
