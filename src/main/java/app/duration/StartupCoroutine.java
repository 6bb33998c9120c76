package app.duration;

import calendarui.CalendarComposablesKt;

import concurrency.CoroutineScope;
import concurrency.FlowUtils;

import continuations.SuspendLambda;

import coroutines.Continuation;

import app.home2.DashboardViewModel;

import app.dashboard.StateDelegateGetter;

import home.HomeViewModel;

import app.coroutines.internal.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ComposeState;
import runtime.StateHolderRef;

import stdlib.ResultKt;

/**
 * Starts two collectors in the given scope, both driven by snapshots of the compose state.
 */
public final class StartupCoroutine extends SuspendLambda implements Function2 {
    public final ComposeState state;
    public final DashboardViewModel dashboardViewModel;
    public final HomeViewModel homeViewModel;
    public final StateHolderRef stateHolder;
    public Object scope;

    public StartupCoroutine(ComposeState composeState, DashboardViewModel dashboardViewModel, HomeViewModel homeViewModel, StateHolderRef stateHolder, Continuation continuation) {
        this.state = composeState;
        this.dashboardViewModel = dashboardViewModel;
        this.homeViewModel = homeViewModel;
        this.stateHolder = stateHolder;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        StartupCoroutine coroutine = (StartupCoroutine) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        StartupCoroutine startupCoroutine = new StartupCoroutine(this.state, this.dashboardViewModel, this.homeViewModel, this.stateHolder, continuation);
        startupCoroutine.scope = value;
        return startupCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Getter 7 is mapped, deduplicated, mapped again and filtered; only values that pass the
        // filter fire SetupCoroutine, so repeated identical values are not sent twice.
        CalendarComposablesKt.launchIn(CalendarComposablesKt.onEach(new SetupCoroutine(this.dashboardViewModel, null), CalendarComposablesKt.filtered(new MappedFlow(CalendarComposablesKt.distinctValues(new MappedFlow(FlowUtils.asFlow(new StateDelegateGetter(this.state, 7)), 6)), 5))), coroutineScope);
        // Getter 8 is mapped and deduplicated, then each distinct value runs the section selection
        // effect.
        CalendarComposablesKt.launchIn(CalendarComposablesKt.onEach(new SectionSelectionEffect(this.dashboardViewModel, this.homeViewModel, this.stateHolder, null), CalendarComposablesKt.distinctValues(new MappedFlow(FlowUtils.asFlow(new StateDelegateGetter(this.state, 8)), 7))), coroutineScope);
        // Both collectors belong to the caller's scope and stop together when it is cancelled.
        return Unit.INSTANCE;
    }
}
