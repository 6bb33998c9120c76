package testing

import android.app.Activity
import app.storage.ContextProvider
import backend.BackendServer
import backend.BackendStore
import com.facebook.login.FacebookLoginStandIn
import com.google.android.gms.auth.api.identity.GoogleSignInStandIn
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Clicks [button] and answers Google's sign-in sheet (its stand-in, for the account signInAs named)
 * as Android hands an activity's result back; not [ok], the person closed it.
 */
fun AppDriver.answerGoogle(button: String, ok: Boolean = true) {
    click(button)
    val request = shadowOf(activity).lastIntentSenderRequest
    val sheet = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    activity.activityResultRegistry.dispatchResult(request.requestCode, if (ok) Activity.RESULT_OK else Activity.RESULT_CANCELED, sheet.takeIf { ok })
    idle()
}

/** Clicks [button] and runs Facebook's login (its stand-in) on the SDK's login intent, handing its result back. */
fun AppDriver.answerFacebook(button: String) {
    click(button)
    val login = shadowOf(activity).nextStartedActivityForResult
    val answer = shadowOf(Robolectric.buildActivity(FacebookLoginStandIn::class.java, login.intent).setup().get())
    activity.activityResultRegistry.dispatchResult(login.requestCode, answer.resultCode, answer.resultIntent)
    idle()
}

/**
 * After a sign-in test: the sign-in stand-ins name no account, the remote config holds no values, the
 * backend stand-in and Koin are stopped.
 */
fun endSignInTest() {
    GoogleSignInStandIn.signInAs(null)
    GoogleSignInStandIn.failToOpen(null)
    FacebookLoginStandIn.signInAs(null)
    FirebaseRemoteConfig.getInstance().publish(emptyMap())
    BackendServer.stop()
    stopKoin()
}

/** A backend account made by signing in with [provider]'s [token] (its stand-in's token for an account). */
fun socialAccount(name: String, provider: String, token: String): BackendStore.User =
    BackendServer.store.createUser(null, name, provider).also { BackendServer.store.linkSocial(provider, token, it) }

/** The backend account whose access token the app keeps: the one signed in. */
fun signedInAccount(): BackendStore.User? =
    BackendServer.store.userOfAccessToken(ContextProvider(RuntimeEnvironment.getApplication()).get())
