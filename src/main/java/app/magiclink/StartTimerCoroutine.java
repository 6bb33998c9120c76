/*
 * Coroutine body that restarts the magic-link countdown on an onboarding view model. When run, it
 * marks the shared state as sending with a timer of 60, cancels any timer job still stored on the
 * view model, then builds a new timer flow and stores the resulting Job in timerJob. The whole
 * body runs in one step without suspending, and it reads and writes only the view model's state
 * and timerJob.
 */
package app.magiclink;

import ac0.e0_2;

import androidx.lifecycle.ViewModelKt;

import app.error.TimedProgressSource;
import app.navigation.SwitchLambda;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StartTimerCoroutine extends SuspendLambda implements Function2 {
    public final OnboardingViewModel this$0;

    public StartTimerCoroutine(OnboardingViewModel onboardingViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = onboardingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance bound to the same view model, and the scope argument is
        // not used.
        return new StartTimerCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartTimerCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        OnboardingViewModel onboardingViewModel = this.this$0;
        MutableStateFlow mutableStateFlow = onboardingViewModel.state;
        Object value;
        // Atomically switch the state to "sending" with a fresh 60-second countdown.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, new MagicLinkState(true, 60)));
        // Cancelling before timerJob is overwritten keeps a single countdown in play. Without it,
        // the earlier job would stay active with no reference left to reach it.
        Job job = onboardingViewModel.timerJob;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
        SwitchLambda switchLambda = new SwitchLambda(3, onboardingViewModel);
        GetCompletedWorkoutsCountForReviewUseCase getCompletedWorkoutsCountForReviewUseCase = new GetCompletedWorkoutsCountForReviewUseCase(onboardingViewModel, 1);
        onboardingViewModel.timerJob = e0_2.R1(((TimedProgressSource) onboardingViewModel.timer).timerFlow(switchLambda, getCompletedWorkoutsCountForReviewUseCase), ViewModelKt.getViewModelScope(onboardingViewModel));
        return Unit.INSTANCE;
    }
}
