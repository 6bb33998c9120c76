/*
 * Maps an index to the value used as a lazily supplied log message, plus one constant for a
 * billing failure.
 */
package app.home

import androidx.compose.runtime.mutableStateOf
import com.facebook.login.LoginManager as BackgroundWorker
import org.koin.core.parameter.parametersOf

/**
 * Each instance fixes one index, for example LogMessageSupplier(2) yields "Fetch profile" when
 * invoked, which is what the profile sync logs on failure.
 */
internal class LogMessageSupplier(
    private val index: Int
) : Function0<Any?> {

    /**
     * The return type is Any? because some indexes yield non-string values rather than text.
     */
    override fun invoke(): Any? = when (index) {
        0 -> "Invalid link"
        1 -> "fetch current phase"
        2 -> "Fetch profile"
        3 -> "fetch today"
        4 -> "refreshUserStatus"
        // Index 5 builds Koin parameters holding the BackgroundWorker singleton.
        5 -> parametersOf(BackgroundWorker.getInstance())
        // Indexes 6 and 28 each return a fresh Compose state holding an empty string, and index 20
        // one holding false.
        6 -> mutableStateOf("")
        7 -> "onGoogleSignIn canceled"
        8 -> "onGoogleSignIn error"
        9 -> "perform launch on unregistered ActivityResultLauncher"
        10 -> "oneTapClient canceled"
        11 -> "oneTapClient error"
        12 -> "facebookSignInResult: canceled"
        13 -> "facebookSignInResult: failed"
        14 -> "facebookSignInResult: email not found"
        15 -> "handleFacebookSignInResult: canceled"
        16 -> "handleGoogleSignInResult: canceled"
        17 -> Unit
        18 -> "fetchSubscriptionsUseCase"
        19 -> Unit
        20 -> mutableStateOf(false)
        // Indexes 17, 19 and 21 to 27 yield Unit.
        21, 22, 23, 24, 25, 26, 27 -> Unit
        // Negative indexes and indexes above 28 all fall through to "Purchase in pending state".
        28 -> mutableStateOf("")
        else -> "Purchase in pending state"
    }

    companion object {
        /** What app.onboarding4's actionCoroutine logs when the weekly subscription check fails. */
        val WEEKLY_CHECK_BILLING_ERROR: () -> String = { "Weekly check: refreshing subscriptions failed" }
    }
}
