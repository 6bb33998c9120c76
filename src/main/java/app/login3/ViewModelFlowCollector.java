/*
 * Coroutine body that wires four view-model flows to UI state and a login launcher. create stores
 * the scope the body runs in. invokeSuspend gives each flow a handler with onEach and starts it
 * with launchIn on that scope, so all four collections run as children of it and stop when it is
 * cancelled. Actions feed profileState, the auth-error flow feeds emailState and the network-error
 * flow feeds loadingState. Each login-success emission runs the permission request through
 * loginFlow.
 */
package app.login3;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ViewModelFlowCollector
        extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Scope received through create; every collection is launched into it and shares its lifetime.
     */
    public Object collectScope;
    public final LoginViewModel viewModel;
    public final MutableState profileState;
    public final MutableState emailState;
    public final MutableState loadingState;
    public final androidx.activity.compose.ManagedActivityResultLauncher loginFlow;

    public ViewModelFlowCollector(LoginViewModel viewModel, MutableState profileState, MutableState emailState, MutableState loadingState, androidx.activity.compose.ManagedActivityResultLauncher loginFlow, Continuation completion) {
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
        // The scope must be stored here, because invokeSuspend reads it back from this field
        // rather than from its own argument.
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
        CoroutineScope coroutineScope = (CoroutineScope) this.collectScope;
        LoginViewModel loginViewModel = this.viewModel;
        kotlinx.coroutines.flow.Flow actions = loginViewModel.getActions();
        // Handlers are built with a null completion; when they are invoked for an element, invoke
        // passes in the continuation that onEach supplies.
        ProfileStateSetter profileStateSetter = new ProfileStateSetter(this.profileState, null);
        // launchIn returns a Job without waiting, so the four launches do not block one another
        // and this method returns at once.
        FlowKt.launchIn(FlowKt.onEach(actions, profileStateSetter), coroutineScope);
        LoginFlagUpdater loginFlagUpdater = new LoginFlagUpdater(this.emailState, null);
        // Order is kept within each flow, but the four separate collections give no ordering
        // between flows.
        FlowKt.launchIn(FlowKt.onEach(loginViewModel.getAuthErrorFlow(), loginFlagUpdater), coroutineScope);
        LoginStatusUpdater loginStatusUpdater = new LoginStatusUpdater(this.loadingState, null);
        FlowKt.launchIn(FlowKt.onEach(loginViewModel.getNetworkErrorFlow(), loginStatusUpdater), coroutineScope);
        LoginPermissionRequester loginPermissionRequester = new LoginPermissionRequester(this.loginFlow, null);
        // Every emission runs a new launch, so two success emissions start two permission
        // requests.
        FlowKt.launchIn(FlowKt.onEach(loginViewModel.getLoginSuccessFlow(), loginPermissionRequester), coroutineScope);
        return Unit.INSTANCE;
    }
}
