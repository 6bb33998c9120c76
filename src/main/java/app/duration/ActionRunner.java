/*
 * Runs one of four HomeViewModel actions, picked by an integer code fixed at construction: restart
 * the home coroutine, reset the screen state, refresh, or launch a push-allowed emission. Each
 * branch returns Unit, and the launched branches do not wait for their coroutines.
 */
package app.duration;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Job;

import app.connectivity.ConnectivityState;
import app.connectivity.NoneState;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.home.HomeViewModel;
import app.home.HomeStartCoroutineKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.sylalio.push.PushAllowedEmitter;
import app.sylalio.push.PushNotificationsManager;

public final class ActionRunner implements Function0 {
    public final int action;
    public final HomeViewModel viewModel;

    public ActionRunner(HomeViewModel homeViewModel, int action) {
        this.action = action;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke() {
        // Codes 0 to 2 are matched explicitly; any other value, including a negative one, falls
        // through to the push branch.
        switch (this.action) {
            case 0:
                Job refreshJob = this.viewModel.job;
                // Cancelling the earlier job first means a repeated call replaces the home
                // coroutine instead of starting a second one beside it; null means none has been
                // launched yet.
                if (refreshJob != null) {
                    refreshJob.cancel(null);
                }
                // The new job is stored so the next call can cancel it, and because it runs in
                // viewModelScope it is also cancelled when the view model is cleared.
                this.viewModel.job = BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> HomeStartCoroutineKt.startHomeCoroutine(this.viewModel, (kotlin.coroutines.Continuation) continuation));
                return Unit.INSTANCE;
            case 1:
                MutableStateFlow mutableStateFlow = this.viewModel.screenState;
                // Only the current hasInternet flag is kept; the flow's value must be a
                // ConnectivityState or the cast throws.
                mutableStateFlow.setValue(new NoneState(((ConnectivityState) mutableStateFlow.getValue()).hasInternet()));
                return Unit.INSTANCE;
            case 2:
                this.viewModel.refresh();
                return Unit.INSTANCE;
            default:
                PushNotificationsManager pushNotificationsManager = this.viewModel.pushManager;
                PushAllowedEmitter pushAllowedEmitter = new PushAllowedEmitter(pushNotificationsManager);
                // The emitter is created before launching and is captured by the lambda, which
                // runs in the push manager's scope rather than in viewModelScope.
                BuildersKt.launch(pushNotificationsManager.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> pushAllowedEmitter.emit((kotlin.coroutines.Continuation) continuation));
                return Unit.INSTANCE;
        }
    }
}
