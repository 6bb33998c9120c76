package com.google.android.gms.auth.api.identity

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.ApiKey
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Stand-in for Google's sign-in service (Google Play services' Identity API), which is not on this
 * machine; the served play-services-auth library stays, and this is the SignInClient the app is
 * given (AppModules) where it would get Identity.getSignInClient. beginSignIn answers with the
 * sign-in sheet: a PendingIntent whose intent carries, as its result, the credential of the Google
 * account that a test's own call [signInAs] named (none: the person closes the sheet). Whatever
 * comes back to the app's activity result is read by getSignInCredentialFromIntent, as the library
 * reads it: no credential means the sign-in was cancelled (ApiException CANCELED). The ID token is
 * "google-id-token:" and the account's e-mail, the same on every sign-in to that account.
 * It lives in the library's package because SignInCredential's constructor is package-private.
 */
class GoogleSignInStandIn(private val context: Context) : SignInClient {

    companion object {
        const val ACTION_SIGN_IN = "com.google.android.gms.auth.api.identity.SIGN_IN_STAND_IN"
        private const val EXTRA_ACCOUNT = "account"

        @Volatile
        private var account: String? = null

        @Volatile
        private var openFailure: Int? = null

        /** Only a test calls this: the account the person picks in the sheet; null, they close it. */
        @JvmStatic
        fun signInAs(email: String?) {
            account = email
        }

        /** Only a test calls this: the sheet can't be opened, with [statusCode]; null, it opens. */
        @JvmStatic
        fun failToOpen(statusCode: Int?) {
            openFailure = statusCode
        }
    }

    override fun beginSignIn(request: BeginSignInRequest): Task<BeginSignInResult> {
        openFailure?.let { return Tasks.forException(ApiException(Status(it))) }
        val sheet = Intent(ACTION_SIGN_IN).setPackage(context.packageName)
        account?.let { sheet.putExtra(EXTRA_ACCOUNT, it) }
        val flags = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        return Tasks.forResult(BeginSignInResult(PendingIntent.getActivity(context, 0, sheet, flags)))
    }

    override fun getSignInCredentialFromIntent(data: Intent?): SignInCredential {
        val email = data?.getStringExtra(EXTRA_ACCOUNT) ?: throw ApiException(Status(CommonStatusCodes.CANCELED))
        val name = email.substringBefore('@')
        return SignInCredential(email, name, name, null, null, null, "google-id-token:$email", null, null)
    }

    override fun signOut(): Task<Void> = Tasks.forResult(null)

    override fun getSignInIntent(request: GetSignInIntentRequest): Task<PendingIntent> =
        Tasks.forException(ApiException(Status(CommonStatusCodes.API_NOT_CONNECTED)))

    override fun getPhoneNumberHintIntent(request: GetPhoneNumberHintIntentRequest): Task<PendingIntent> =
        Tasks.forException(ApiException(Status(CommonStatusCodes.API_NOT_CONNECTED)))

    override fun getPhoneNumberFromIntent(data: Intent?): String = throw ApiException(Status(CommonStatusCodes.CANCELED))

    override fun getApiKey(): ApiKey<zbv> = throw UnsupportedOperationException("no Google Play services here")
}
