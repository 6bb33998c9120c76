/*
 * Coroutine body, run on a CoroutineScope, that records the sign-in-screen-shown event and then
 * starts FacebookFlagCoroutine on the view model's own scope. invoke builds a new instance bound
 * to the same view model and runs invokeSuspend once. The scope argument is not kept. Nothing
 * suspends, so this coroutine finishes as soon as the child has been launched.
 */
package app.login3;

import androidx.lifecycle.ViewModelKt;

import app.common.Tracking;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import app.analytics.events.SignInScreenShown;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SessionInitializer
        extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginViewModel viewModel;

    public SessionInitializer(LoginViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SessionInitializer(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SessionInitializer) this.create(((CoroutineScope) scope), ((Continuation) completion))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        LoginViewModel loginViewModel = this.viewModel;
        // Serves as a null check: a null view model throws NullPointerException here, before any
        // event is logged.
        loginViewModel.getClass();
        SignInScreenShown signInScreenShown = SignInScreenShown.signInScreenShown;
        // The event is logged before the child coroutine starts, so it is recorded even if that
        // coroutine later fails.
        Tracking.INSTANCE.logEvent(loginViewModel.getAnalytics(), signInScreenShown);
        FacebookFlagCoroutine facebookFlagCoroutine = new FacebookFlagCoroutine(loginViewModel, null);
        // Launched in viewModelScope rather than the caller's scope, so the child is tied to the
        // view model's lifetime and is not cancelled when this coroutine ends; DEFAULT start
        // schedules it right away.
        BuildersKt.launch(ViewModelKt.getViewModelScope(loginViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, facebookFlagCoroutine);
        return Unit.INSTANCE;
    }
}
