/*
 * Holds the login screen's state and starts emailLoginJob in viewModelScope; that job reads the
 * use cases and writes back busy, state, attemptCount and errorChannel. The UI reads state and
 * busy through read-only views and gets error message ids as a flow.
 */
package app.login

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.Analytics
import app.analytics.events.PasswordEnteredEvent
import app.auth.LoginWithEmailUseCase
import app.common.Tracking
import navigation.NavigationRouter
import network.state.NetworkState
import network.state.NoneState
import planconfig.PlanConfigSyncUseCase
import app.timezone.TimeZoneUpdater
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class LoginViewModel(
    val loginWithEmailUseCase: LoginWithEmailUseCase,
    val updateUserTimeZoneUseCase: TimeZoneUpdater,
    val fetchPlanConfigUseCase: PlanConfigSyncUseCase,
    val navigationRouter: NavigationRouter,
    val analytics: Analytics,
) : ViewModel() {

    var attemptCount: Int = 0
    /**
     * The default Channel has no buffer, so send in the login job suspends until errorMessages is
     * collected, and busy is not cleared before then.
     */
    val errorChannel = Channel<Int>()
    val errorMessages = errorChannel.receiveAsFlow()
    val state = MutableStateFlow<NetworkState>(NoneState(false))
    val stateView = state.asStateFlow()
    val busy = MutableStateFlow(false)
    val busyView = busy.asStateFlow()

    fun login(context: Context, email: String, password: String) {
        Tracking.logEvent(analytics, PasswordEnteredEvent)
        // Resets to NoneState but keeps the current no-internet flag.
        state.value = NoneState((state.value.isNoInternet()))
        viewModelScope.launch {
            emailLoginJob(this@LoginViewModel, email, password, context)
        }
    }
}
