package app.duration;

import androidx.lifecycle.ViewModelKt;

import app.content.empty.CoroutineBuilders;

import concurrency.Job;

import app.connectivity.ConnectivityState;
import app.connectivity.NoneState;

import app.coroutines.state.MutableStateFlow;

import app.home.HomeStartCoroutine;
import home.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.sylalio.push.PushAllowedEmitter;
import app.sylalio.push.PushNotificationsManager;

/**
 * Runs one of four home actions, selected by the action code.
 */
public final class ActionRunner implements Function0 {
    public final int action;
    public final HomeViewModel viewModel;

    public ActionRunner(HomeViewModel homeViewModel, int action) {
        this.action = action;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                Job refreshJob = this.viewModel.job;
                // A previous job is cancelled before the new one is stored, so at most one start
                // job stays referenced.
                if (refreshJob != null) {
                    refreshJob.cancel(null);
                }
                this.viewModel.job = CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this.viewModel), null, null, new HomeStartCoroutine(this.viewModel, null), 3);
                return Unit.INSTANCE;
            case 1:
                MutableStateFlow mutableStateFlow = this.viewModel.screenState;
                // The state is replaced with NoneState while keeping the current online flag.
                mutableStateFlow.setState(new NoneState(((ConnectivityState) mutableStateFlow.getValue()).getIsOnline()));
                return Unit.INSTANCE;
            case 2:
                this.viewModel.refresh();
                return Unit.INSTANCE;
            default:
                PushNotificationsManager pushNotificationsManager = this.viewModel.pushManager;
                PushAllowedEmitter pushAllowedEmitter = new PushAllowedEmitter(pushNotificationsManager, null);
                // Any code other than 0 to 2 emits push permission, launched in the push manager's
                // own scope.
                CoroutineBuilders.launch(pushNotificationsManager.scope, null, null, pushAllowedEmitter, 3);
                return Unit.INSTANCE;
        }
    }
}
