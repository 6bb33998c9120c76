package app.login3;

import androidx.compose.runtime.MutableState;
import composables.CalendarComposablesKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs once with a scope and starts four collectors that route view model flows into UI state.
 */
public final class ViewModelFlowCollector
        extends SuspendLambda implements Function2 {
    public Object collectScope;
    public final LoginViewModel viewModel;
    public final MutableState profileState;
    public final MutableState emailState;
    public final MutableState loadingState;
    public final i.l_2 loginFlow;

    public ViewModelFlowCollector(LoginViewModel viewModel, MutableState profileState, MutableState emailState, MutableState loadingState, i.l_2 loginFlow, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.profileState = profileState;
        this.emailState = emailState;
        this.loadingState = loadingState;
        this.loginFlow = loginFlow;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        ViewModelFlowCollector viewModelFlowCollector = new ViewModelFlowCollector(this.viewModel, this.profileState, this.emailState, this.loadingState, this.loginFlow, completion);
        // The scope is kept so the collectors launched later are tied to this coroutine's
        // lifetime.
        viewModelFlowCollector.collectScope = scope;
        return viewModelFlowCollector;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ViewModelFlowCollector) this.create(((CoroutineScope) scope), ((Continuation) completion))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // All four collectors run in this scope and are cancelled together when it ends.
        CoroutineScope coroutineScope = (CoroutineScope) this.collectScope;
        LoginViewModel loginViewModel = this.viewModel;
        vd0.g_2 actions = loginViewModel.actions;
        ProfileStateSetter profileStateSetter = new ProfileStateSetter(this.profileState, null);
        // Profile actions update profileState.
        CalendarComposablesKt.launchIn(CalendarComposablesKt.onEach(profileStateSetter, actions), coroutineScope);
        LoginFlagUpdater loginFlagUpdater = new LoginFlagUpdater(this.emailState, null);
        // Auth error flags go to emailState.
        CalendarComposablesKt.launchIn(CalendarComposablesKt.onEach(loginFlagUpdater, loginViewModel.authErrorFlow), coroutineScope);
        LoginStatusUpdater loginStatusUpdater = new LoginStatusUpdater(this.loadingState, null);
        // Network error flags go to loadingState.
        CalendarComposablesKt.launchIn(CalendarComposablesKt.onEach(loginStatusUpdater, loginViewModel.networkErrorFlow), coroutineScope);
        LoginPermissionRequester loginPermissionRequester = new LoginPermissionRequester(this.loginFlow, null);
        // Each login success triggers a permission request through loginFlow.
        CalendarComposablesKt.launchIn(CalendarComposablesKt.onEach(loginPermissionRequester, loginViewModel.loginSuccessFlow), coroutineScope);
        // Returns right after launching; collection keeps running in the scope afterward.
        return Unit.INSTANCE;
    }
}
