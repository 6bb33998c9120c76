/*
 * Drives the email-first login screen along with its Facebook and Google sign-ins. State flows
 * hold the page state and each spinner, and channels carry one-shot events that the screen
 * collects; checkEmail and the package's login extension functions write to them. checkEmail
 * validates the address, asks the registration repository whether it is known and navigates to the
 * matching password screen, while failures go to a tracked event, a channel signal or an error
 * page with a retry.
 */
package app.login3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.facebook.internal.CallbackManagerImpl as LoginCallbackHolder
import navigation.NavigationRouter
import planconfig.PlanConfigSyncUseCase
import app.validation.isEmailValid
import app.log.Logger
import errors.rootCause
import app.timezone.TimeZoneUpdater
import hq.RegisteredNoPassword as CreatePasswordResponse
import hq.RegisteredHasPassword as PasswordResponse
import hq.RegistrationResponse
import hq.AuthState as RegistrationResponseBase
import login.ChatClient
import login.ChatStore
import app.analytics.events.AccountDeactivatedScreenShown
import app.analytics.events.EmailEnteredEvent
import network.errors.NetworkErrorException
import network.errors.ServerErrorException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.coroutine.RegistrationRepositoryHolder
import com.facebook.login.LoginManager as BackgroundWorker
import analytics.Analytics
import app.login2.invoke
import nb.EmailCheckRequest
import nb.UiState
import nb.UiStateError
import nb.UiStateSuccess
import inbox.InboxEvent
import profile.ProfileState
import app.network.NetworkException as NoConnectionException
import java.util.concurrent.CancellationException

/**
 * Most dependencies are public because the login extension functions read them.
 */
class LoginViewModel(
    val navigator: NavigationRouter,
    val loginWithThirdPartyUseCase: ChatClient,
    private val checkRegistrationEmailUseCase: RegistrationRepositoryHolder,
    val isFacebookLoginEnabledUseCase: ChatStore,
    val updateUserTimeZoneUseCase: TimeZoneUpdater,
    val fetchPlanConfigUseCase: PlanConfigSyncUseCase,
    val analytics: Analytics,
    private val loginManager: BackgroundWorker,
) : ViewModel() {

    /**
     * Each value sent here is received by only one collector of actions, as receiveAsFlow fans
     * out.
     */
    val actionEvents = InboxEvent.create<ProfileState>()
    val actions = actionEvents.receiveAsFlow()

    /**
     * Shared page state: every login path resets it to success while keeping isNoConnection, and
     * errors replace it with UiStateError.
     */
    val pageState = MutableStateFlow<UiState>(UiStateSuccess(false))
    val pageStateFlow: StateFlow<UiState> = pageState.asStateFlow()

    /**
     * Spinner for the email check, set around the repository call in checkEmail.
     */
    private val isLoading = MutableStateFlow(false)
    val isLoadingFlow: StateFlow<Boolean> = isLoading.asStateFlow()

    val isFacebookLoading = MutableStateFlow(false)
    val isFacebookLoadingFlow: StateFlow<Boolean> = isFacebookLoading.asStateFlow()

    val isGoogleLoading = MutableStateFlow(false)
    val isGoogleLoadingFlow: StateFlow<Boolean> = isGoogleLoading.asStateFlow()

    private val isThirdPartyLoading = MutableStateFlow(false)
    val isThirdPartyLoadingFlow: StateFlow<Boolean> = isThirdPartyLoading.asStateFlow()

    /** The one-tap sign-in's spinner, as its failure clears it. */
    val thirdPartyLoading: MutableStateFlow<Boolean>
        get() = isThirdPartyLoading

    /** The actions, as a refresh waits for the next one. */
    val eventQueue: Flow<ProfileState>
        get() = actions

    /**
     * Sent true on NetworkErrorException and when the checked email has no account.
     */
    private val authErrorEvents = InboxEvent.create<Boolean>()
    val authErrorFlow = authErrorEvents.receiveAsFlow()

    /**
     * Sent true, after tracking the account-deactivated event, when the error is a
     * ServerErrorException.
     */
    private val networkErrorEvents = InboxEvent.create<Boolean>()
    val networkErrorFlow: Flow<Boolean> = networkErrorEvents.receiveAsFlow()

    private val loginSuccessEvents = InboxEvent.create<Boolean>()
    val loginSuccessFlow: Flow<Boolean> = loginSuccessEvents.receiveAsFlow()

    /**
     * Written by loadFacebookLoginFlag with the stored Facebook-login setting.
     */
    val isLoggingIn = MutableStateFlow(false)
    val isLoggingInFlow = isLoggingIn.asStateFlow()

    private val loginCallback = LoginCallbackHolder()

    init {
        // Registers once per view model, so results delivered through loginCallback reach
        // FacebookLoginCallback.
        loginManager.registerCallback(
            loginCallback,
            FacebookLoginCallback(this, 0),
        )
    }

    /**
     * True while any of the three spinners is up, and checkEmail refuses to start then;
     * isThirdPartyLoading is not included.
     */
    val isBusy: Boolean
        get() = isGoogleLoading.value || isFacebookLoading.value || isLoading.value

    /**
     * Splits errors three ways: ServerErrorException tracks analytics and signals
     * networkErrorFlow, NetworkErrorException signals authErrorFlow, and anything else becomes an
     * error page holding retry, flagged as no connection when the root cause is
     * NoConnectionException.
     */
    suspend fun handleLoginError(
        error: Throwable,
        retry: TokenActionLauncher,
    ) {
        if (error is ServerErrorException) {
            analytics.track(AccountDeactivatedScreenShown.accountDeactivatedScreenShown)
            networkErrorEvents.send(true)
        } else if (error is NetworkErrorException) {
            authErrorEvents.send(true)
        } else {
            pageState.value = UiStateError(retry, error.rootCause() is NoConnectionException)
        }
    }

    /**
     * Checks if the email is valid or if the email is already used by some account or not.
     */
    fun checkEmail(email: String) {
        // Ignores the call while a spinner is up.
        if (isBusy) return

        analytics.track(EmailEnteredEvent)

        viewModelScope.launch {
            pageState.value = UiStateSuccess(pageState.value.isNoConnection)

            // Make sure the email format is valid
            if (!email.isEmailValid()) {
                // An invalid address emits EmailCheckRequest to actions and never reaches the
                // repository or the spinner.
                actionEvents.send(EmailCheckRequest)
                return@launch
            }

            // Check if this email is already used by some account or not
            isLoading.value = true
            // Failures other than cancellation are captured so they can be logged and turned into
            // UI state below.
            val result: Result<RegistrationResponseBase> = try {
                Result.success(
                    checkRegistrationEmailUseCase(email)
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }

            val exception = result.exceptionOrNull()
            if (exception == null) {
                val registrationResponse = result.getOrThrow()
                // The response is one of three singletons; for example, an address with an account
                // but no password opens create_password/ followed by the address.
                when (registrationResponse) {
                    RegistrationResponse.INSTANCE -> {
                        // the email is not registered yet
                        authErrorEvents.send(true)
                    }
                    CreatePasswordResponse.INSTANCE -> {
                        // the email is registered but has no password yet
                        val route = "create_password/$email"
                        navigator.navigate(route)
                    }
                    PasswordResponse.INSTANCE -> {
                        // the email is registered with a password
                        val route = "password/$email"
                        navigator.navigate(route)
                    }
                }
            } else {
                Logger.error("login error", exception)
                // Unlike in handleLoginError, a NetworkErrorException here falls through to the
                // error page rather than to authErrorFlow.
                if (exception is ServerErrorException) {
                    analytics.track(AccountDeactivatedScreenShown.accountDeactivatedScreenShown)
                    networkErrorEvents.send(true)
                } else {
                    // The retry carries the email with 0, where the Facebook and Google flows pass
                    // their token with 1 and 2.
                    val retry = TokenActionLauncher(this@LoginViewModel, email, 0)
                    pageState.value = UiStateError(retry, exception.rootCause() is NoConnectionException)
                }
            }

            // Reached after success or a handled failure; the early invalid-email return never set
            // the spinner.
            isLoading.value = false
        }
    }
}
