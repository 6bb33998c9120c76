/*
 * Drives the login and sign-up screen. Each entry point first refuses to start while another
 * sign-in is loading, then launches its work in viewModelScope, and that work reports back through
 * the flows declared here. Loading flags are StateFlows kept per provider. One-shot errors travel
 * through channels read with receiveAsFlow, so each value reaches only one collector, while the
 * lasting provider error sits in a StateFlow. Facebook results arrive through the callback manager
 * registered at construction. pageState, thirdPartyLoading and sessionEvents are views over the
 * same backing flows, not separate state.
 */
package app.login2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events.EmailEnteredEvent
import analytics.Analytics
import app.coroutine.RegistrationRepositoryHolder
import app.coroutine.RegistrationStepDispatcher
import extensions.trackEvent as logEvent
import app.connectivity2.NoInternetNone as HiddenErrorState
import app.login.state.ThirdPartyAuthError
import app.login3.FacebookLoginCallback
import navigation.NavigationRouter
import planconfig.PlanConfigSyncUseCase
import app.quizresult.usecase.GetQuizResultUseCase
import hq.RegistrationStep
import login.ChatStore as IsFacebookLoginEnabledUseCase
import login.ChatClient as LoginWithThirdPartyUseCase
import login.model.LoginProvider as ThirdPartyProvider
import app.timezone.TimeZoneUpdater
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import shared.awaitNext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class LoginViewModel(
    val getQuizResultUseCase: GetQuizResultUseCase,
    val registrationWithThirdPartyUseCase: RegistrationStepDispatcher,
    val checkRegistrationEmailUseCase: RegistrationRepositoryHolder,
    val loginWithThirdPartyUseCase: LoginWithThirdPartyUseCase,
    val isFacebookLoginEnabledUseCase: IsFacebookLoginEnabledUseCase,
    val updateUserTimeZoneUseCase: TimeZoneUpdater,
    val fetchPlanConfigUseCase: PlanConfigSyncUseCase,
    val navigationRouter: NavigationRouter,
    val analytics: Analytics
) : ViewModel() {
    /**
     * Unbuffered, so a send waits for a collector, and each error is taken by only one collector
     * of errors.
     */
    val errorChannel = Channel<Any>()
    val errors = errorChannel.receiveAsFlow()
    /**
     * Starts hidden; ThirdPartySignInCoroutine replaces it with a ThirdPartyAuthError on failures
     * that are neither no-internet nor account-deactivated.
     */
    val providerErrorState = MutableStateFlow<Any>(HiddenErrorState(false))
    val providerError = providerErrorState.asStateFlow()
    val noInternetErrorChannel = Channel<ThirdPartyAuthError>()
    val noInternetErrors = noInternetErrorChannel.receiveAsFlow()
    /**
     * replay = 1 keeps the latest account-deactivated signal, so a collector that subscribes after
     * the emit still receives it.
     */
    val eventChannel = MutableSharedFlow<Boolean>(replay = 1)
    val events = eventChannel.asSharedFlow()
    val emailLoadingState = MutableStateFlow(false)
    val isEmailLoading = emailLoadingState.asStateFlow()
    val facebookLoadingState = MutableStateFlow(false)
    val isFacebookLoading = facebookLoadingState.asStateFlow()
    val googleLoadingState = MutableStateFlow(false)
    val isGoogleLoading = googleLoadingState.asStateFlow()
    val appleLoadingState = MutableStateFlow(false)
    val isAppleLoading = appleLoadingState.asStateFlow()
    /**
     * Buffered, unlike errorChannel, so sends do not wait for a collector until the default buffer
     * fills.
     */
    val emailEventChannel = Channel<Any>(Channel.BUFFERED)
    val emailEvents = emailEventChannel.receiveAsFlow()
    val facebookLoginEnabledState = MutableStateFlow(false)
    val isFacebookLoginEnabled = facebookLoginEnabledState.asStateFlow()
    val callbackManager = CallbackManagerImpl()

    /** The sign-up's error state, as the one-tap failure sets it. */
    val pageState: MutableStateFlow<Any>
        get() = providerErrorState

    /** The Google sign-up's spinner, as the one-tap failure clears it. */
    val thirdPartyLoading: MutableStateFlow<Boolean>
        get() = googleLoadingState

    /** The account-deactivated events, as a start waits for the next one. */
    val sessionEvents: SharedFlow<Boolean>
        get() = events

    /** Suspends until the next event. */
    suspend fun <T> SharedFlow<T>.awaitSession(): T = awaitNext(this)

    // Facebook login results are delivered through the callback manager.
    val loginManager: LoginManager = LoginManager.getInstance().also {
        // callbackManager is declared above, and property initializers run in declaration order,
        // so it is already set when this registers.
        it.registerCallback(callbackManager, FacebookLoginCallback(this, 1))
    }

    init {
        // Runs once per ViewModel instance and is cancelled with viewModelScope when the ViewModel
        // is cleared.
        viewModelScope.launch { FacebookLoginFlagCoroutine() }
    }

    /**
     * The when has no else branch, so it must cover every RegistrationStep value; a new value
     * stops compilation here until it is mapped.
     */
    fun toThirdPartyProvider(provider: RegistrationStep): ThirdPartyProvider =
        when (provider) {
            RegistrationStep.Google -> ThirdPartyProvider.Google
            RegistrationStep.Apple -> ThirdPartyProvider.Apple
            RegistrationStep.Facebook -> ThirdPartyProvider.Facebook
        }

    /**
     * Apple's flag is not read here, so the guards in checkEmail and signInWithProvider block only
     * while Google, Facebook or email work is in progress.
     */
    fun isLoading(): Boolean =
        googleLoadingState.value || facebookLoadingState.value || emailLoadingState.value

    /**
     * Calls made while isLoading() is true are dropped with no event or analytics, so a double tap
     * starts only one check.
     */
    fun checkEmail(email: String) {
        if (isLoading()) {
            return
        }
        analytics.logEvent(EmailEnteredEvent)
        viewModelScope.launch { PasswordSignUpCoroutine(email) }
    }

    /**
     * The async retry of a failed sign-in (app.navigation.CallbackAction's case 22), as auth.RetryRegistrationJob
     * runs it for app.compose.lambdas.ClickActionLambda's case 11: the sign-in again with the same provider and token.
     */
    suspend fun signInExistingUser(error: app.connectivity2.UserExists) = ThirdPartySignInCoroutine(error.kind, error.payload)

    /**
     * The provider and token are passed through unchanged and end up in any ThirdPartyAuthError
     * this sign-in produces.
     */
    fun signInWithProvider(accessToken: String, provider: RegistrationStep) {
        if (isLoading()) {
            return
        }
        viewModelScope.launch { ThirdPartySignInCoroutine(provider, accessToken) }
    }
}
