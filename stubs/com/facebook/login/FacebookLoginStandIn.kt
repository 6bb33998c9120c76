package com.facebook.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookSdk
import java.util.Date

/**
 * Stand-in for Facebook's login (facebook-common's FacebookActivity and Facebook's servers behind
 * it), which are not on this machine; the served facebook-login SDK stays. The manifest's alias
 * com.facebook.FacebookActivity opens this activity for LoginManager's login intent. It answers as
 * FacebookActivity's LoginFragment does, with the login result of the Facebook account that a test's
 * own call [signInAs] named: an access token for the app's id with the permissions asked for (none
 * named: the person closes the login, RESULT_CANCELED). The token is "facebook-token:" and the
 * account's e-mail, the same on each login to that account.
 */
class FacebookLoginStandIn : Activity() {

    companion object {
        /** Where LoginManager reads the result (LoginFragment's RESULT_KEY, internal to the SDK). */
        private const val RESULT_KEY = "com.facebook.LoginFragment:Result"

        /** The account the person logs in with; null, they close the login. */
        @Volatile
        private var account: String? = null

        /** Only a test calls this. */
        @JvmStatic
        fun signInAs(email: String?) = run { account = email }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val request = intent.getBundleExtra(LoginFragment.REQUEST_KEY)
            ?.apply { classLoader = LoginClient.Request::class.java.classLoader }
            ?.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)
        val email = account
        if (request == null || email == null) {
            setResult(RESULT_CANCELED)
        } else {
            val now = System.currentTimeMillis()
            val expires = Date(now + 60L * 24 * 60 * 60 * 1000)
            val token = AccessToken(
                "facebook-token:$email", FacebookSdk.getApplicationId(), email, request.permissions, null, null,
                AccessTokenSource.WEB_VIEW, expires, Date(now), expires, "facebook",
            )
            val result = LoginClient.Result.createTokenResult(request, token)
            setResult(RESULT_OK, Intent().putExtras(Bundle().apply { putParcelable(RESULT_KEY, result) }))
        }
        finish()
    }
}
