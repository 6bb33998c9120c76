package app.login2

import analytics.Analytics
import analytics.events.AnalyticsEvent
import app.analytics.params.SignUpParams
import app.config.remote.ConfigRepositoryImpl
import app.connectivity2.ConnectionState
import app.coroutine.RegistrationRepositoryHolder
import app.login.state.ThirdPartyAuthError
import app.registration.model.LoginResult
import hq.AuthState
import hq.RegisteredHasPassword
import hq.RegisteredNoPassword
import hq.RegistrationResponse
import login.ChatStore
import user.sync.UserSyncRepository

/**
 * The registration e-mail step's failure for [email]: no connection, an account that has a password
 * already ([showTaken]: sign in instead) or one without a password ([showRetry]: set one instead).
 */
data class EmailErrorState(
    val email: String,
    val isNoInternet: Boolean = false,
    val showRetry: Boolean = false,
    val showTaken: Boolean = false,
)

/** The registration e-mail step's entry is not an e-mail address. */
object EmptyEmailError

/** The social sign-in's provider as AuthorizationSuccessEvent's "provider" names it. */
enum class SocialProviderType(val value: String) { Google("google"), Facebook("facebook") }

/** Whether a registration screen state says there was no connection. */
internal fun Any.isNoInternet(): Boolean = when (this) {
    is ConnectionState -> isNoInternet()
    is EmailErrorState -> isNoInternet
    is ThirdPartyAuthError -> isNoInternet
    else -> false
}

/**
 * Where [email] stands with the backend (registration/status-check): not registered
 * (RegistrationResponse), an account with a password (RegisteredHasPassword), or one without
 * (RegisteredNoPassword: a social, free-app or promo account).
 */
suspend operator fun RegistrationRepositoryHolder.invoke(email: String): AuthState =
    when (registrationRepository.login(email)) {
        LoginResult.NotRegistered -> RegistrationResponse.INSTANCE
        LoginResult.ExistingStandard -> RegisteredHasPassword.INSTANCE
        LoginResult.FreeApp, LoginResult.Promo, LoginResult.SocialAccount -> RegisteredNoPassword.INSTANCE
    }

/** Whether Facebook sign-in is offered: the remote config's ANDROID_FB_LOGIN_ENABLED as last stored. */
operator fun ChatStore.invoke(): Boolean =
    ((loginRepository as UserSyncRepository).configProvider as ConfigRepositoryImpl)
        .configLocalDataSource.settings.getBoolean("ANDROID_FB_LOGIN_ENABLED", false)

/** Tracks [event] with the sign-up method. */
internal fun Analytics.logEvent(event: AnalyticsEvent, params: SignUpParams) =
    track(event) { put("method", params.method) }
