/*
 * Starts the home screen's background work from a coroutine scope supplied when it is invoked. It
 * collects the view model's shared flow in that scope to drive navigation, then launches
 * state-check and load-all jobs in viewModelScope. A flag set at construction decides between
 * launching an event consumer and launching a review coroutine guarded by the view model's isBusy
 * flag. The body never suspends, so one call runs it to the end.
 */
package app.duration;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.home.ConsumeEventsJob;
import app.home.HomeStateCheckCoroutine;
import app.home.HomeViewModel;
import app.home.LaunchReviewCoroutine;
import app.home.LoadAllJob;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavHostController;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;

public final class LoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState navigated;
    /**
     * Set by create to the CoroutineScope the lambda was invoked with; the navigation collector is
     * launched in it.
     */
    public Object scope;
    public final HomeViewModel viewModel;
    public final boolean consumeEvents;
    public final NavHostController navController;

    public LoadCoroutine(HomeViewModel homeViewModel, boolean consumeEvents, NavHostController navHostController, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.navigated = mutableState;
        this.viewModel = homeViewModel;
        this.consumeEvents = consumeEvents;
        this.navController = navHostController;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Each invocation builds a fresh copy bound to the given scope, so runs share no scope
        // field; the value must be a CoroutineScope.
        LoadCoroutine coroutine = (LoadCoroutine) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body returns without suspending, so its result can be dropped and Unit returned
        // directly.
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
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        HomeViewModel homeViewModel = this.viewModel;
        // This flow is collected in the caller's scope, so navigation stops when that scope ends.
        // The jobs below live on in viewModelScope until the view model is cleared.
        FlowKt.launchIn(FlowKt.onEach(homeViewModel.sharedFlow, new PhaseSectionCoroutine(this.navController, this.navigated, null)),
                coroutineScope);
        BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeStateCheckCoroutine(homeViewModel, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadAllJob(homeViewModel, null));
        // Example: with consumeEvents true, only the event consumer starts and isBusy is left
        // alone. With false and isBusy false, isBusy becomes true and the review coroutine starts.
        // A later run with false then launches nothing here.
        if (this.consumeEvents) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConsumeEventsJob(homeViewModel, null));
        } else if (!homeViewModel.isBusy) {
            homeViewModel.isBusy = true;
            BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchReviewCoroutine(homeViewModel, null));
        }
        return Unit.INSTANCE;
    }
}
