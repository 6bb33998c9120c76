package registration

import app.connectivity2.ConnectionState
import app.connectivity2.NoInternetNone
import hq.RegistrationStep

/*
 * The registration screen's error states: the login's connection states (providerErrorState), whose
 * flag the error dialog's dismiss carries over to the cleared state.
 */

typealias RegistrationError = ConnectionState

/** The cleared error, with the flag kept (NoInternetNone). */
typealias NoError = NoInternetNone

/** The flag a cleared error keeps: whether the internet was out (isNoInternet). */
fun RegistrationError.isLoading(): Boolean = isNoInternet()

/**
 * A sign-in that failed and may be tried again: the provider ([kind]) and its access token
 * ([payload]); an async retry runs in the view model's scope, the other through the view model's own
 * sign-in.
 */
class RetryableError(
    val isAsync: Boolean,
    val kind: RegistrationStep,
    val payload: String,
    private val noInternet: Boolean,
) : ConnectionState() {
    override fun isNoInternet(): Boolean = noInternet

    /** [isAsync] under the name app.navigation.CallbackAction's case 22 reads it (app.connectivity2.UserExists). */
    val isEligible: Boolean get() = isAsync
}

/** An error whose dismiss shows its [message]. */
class MessageError(val message: String, private val noInternet: Boolean) : ConnectionState() {
    override fun isNoInternet(): Boolean = noInternet
}

/** An error whose dismiss runs its [action]. */
class ActionError(val action: () -> Unit, private val noInternet: Boolean) : ConnectionState() {
    override fun isNoInternet(): Boolean = noInternet
}
