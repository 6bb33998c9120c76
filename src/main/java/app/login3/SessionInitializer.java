package app.login3;

import androidx.lifecycle.ViewModelKt;

import analytics.Tracking;
import app.content.empty.CoroutineBuilders;
import app.analytics.events.SignInScreenShown;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Startup work for the sign-in screen: logs the screen view, then launches a Facebook flag check.
 */
public final class SessionInitializer
        extends SuspendLambda implements Function2 {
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
        // Fails with NullPointerException early if the view model is null.
        loginViewModel.getClass();
        SignInScreenShown signInScreenShown = SignInScreenShown.signInScreenShown;
        // The screen-shown event is tracked before the background coroutine starts.
        Tracking.trackEvent(loginViewModel.analytics, signInScreenShown);
        FacebookFlagCoroutine facebookFlagCoroutine = new FacebookFlagCoroutine(loginViewModel, null);
        // Launches in the view model scope, so the flag coroutine survives this lambda and is
        // cancelled with the view model.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(loginViewModel), null, null, facebookFlagCoroutine, 3);
        return Unit.INSTANCE;
    }
}
