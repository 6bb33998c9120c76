package app.duration;

import androidx.lifecycle.ViewModelKt;

import app.content.empty.CoroutineBuilders;

import calendarui.CalendarComposablesKt;

import concurrency.CoroutineScope;

import continuations.SuspendLambda;

import coroutines.Continuation;

import app.home.ConsumeEventsJob;
import app.home.HomeStateCheckCoroutine;
import home.HomeViewModel;
import app.home.LaunchReviewCoroutine;
import app.home.LoadAllJob;

import app.coroutines.internal.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import navigation.NavHostController;

import runtime.MutableState;

import stdlib.ResultKt;

/**
 * Home startup: collects navigation events and launches the state-check and load jobs in the view
 * model scope.
 */
public final class LoadCoroutine extends SuspendLambda implements Function2 {
    public final MutableState navigated;
    public Object scope;
    public final HomeViewModel viewModel;
    public final boolean consumeEvents;
    public final NavHostController navController;

    public LoadCoroutine(HomeViewModel homeViewModel, boolean consumeEvents, NavHostController navHostController, MutableState mutableState, Continuation continuation) {
        this.navigated = mutableState;
        this.viewModel = homeViewModel;
        this.consumeEvents = consumeEvents;
        this.navController = navHostController;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        LoadCoroutine coroutine = (LoadCoroutine) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LoadCoroutine loadCoroutine = new LoadCoroutine(this.viewModel, this.consumeEvents, this.navController, this.navigated, continuation);
        loadCoroutine.scope = value;
        return loadCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        HomeViewModel homeViewModel = this.viewModel;
        // The navigation collector is tied to the caller's scope, while the later jobs use the
        // view model scope and can outlive it.
        CalendarComposablesKt.launchIn(CalendarComposablesKt.onEach(new PhaseSectionCoroutine(this.navController, this.navigated, null), homeViewModel.sharedFlow),
                coroutineScope);
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(homeViewModel), null, null, new HomeStateCheckCoroutine(homeViewModel, null), 3);
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(homeViewModel), null, null, new LoadAllJob(homeViewModel, null), 3);
        // Events are consumed in place of the review; the review launches only when not consuming
        // and not busy.
        if (this.consumeEvents) {
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(homeViewModel), null, null, new ConsumeEventsJob(homeViewModel, null), 3);
        } else if (!homeViewModel.isBusy) {
            // isBusy is set before launching, so a second run of this coroutine cannot start
            // another review.
            homeViewModel.isBusy = true;
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(homeViewModel), null, null, new LaunchReviewCoroutine(homeViewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
