/*
 * Coroutine body that, for each route it is started with, sets the selected tab to the home view
 * model's index for that route. create copies the captured view models and tab state into a fresh
 * instance that holds the route, and invoke runs that instance's invokeSuspend at once, which
 * finishes without suspending.
 */
package app.duration;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.home2.DashboardViewModel;

import app.home.HomeViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableIntState;

import kotlin.ResultKt;

/**
 * On each distinct route of the home's nested host (StartupCoroutine's second collector), selects
 * that route's tab: the selected tab index becomes the route's place in the bottom bar, today for
 * any route the bar does not hold.
 */
public final class SectionSelectionEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DashboardViewModel dashboardViewModel;
    public final HomeViewModel homeViewModel;
    public final MutableIntState selectedTab;
    /**
     * Set only by create, to the value the coroutine is started with; invokeSuspend casts it to
     * String.
     */
    public Object route;

    public SectionSelectionEffect(DashboardViewModel dashboardViewModel, HomeViewModel homeViewModel, MutableIntState selectedTab, Continuation continuation) {
        super(2, continuation);
        this.dashboardViewModel = dashboardViewModel;
        this.homeViewModel = homeViewModel;
        this.selectedTab = selectedTab;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        SectionSelectionEffect effect = (SectionSelectionEffect) create(value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invoke returns Unit itself instead of invokeSuspend's
        // result.
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SectionSelectionEffect effect = new SectionSelectionEffect(this.dashboardViewModel, this.homeViewModel, this.selectedTab, continuation);
        effect.route = value;
        return effect;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failed result, before any tab is changed.
        ResultKt.throwOnFailure(result);
        this.selectedTab.setIntValue(this.homeViewModel.tabIndexOf((String) this.route));
        return Unit.INSTANCE;
    }
}
