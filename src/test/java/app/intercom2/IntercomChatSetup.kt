package app.intercom2

import backend.BackendServer
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import testing.AppDriver
import testing.signIn
import testing.startBackend
import testing.userWithPlan
import testing.withWholeProfile

// The chat's set-up for its tests, each class in a JVM of its own: Intercom's SDK keeps its client,
// and the host it was first given, for the life of the JVM.

/**
 * Ana, with her whole profile and plan and the consultations bought, signed in as the app keeps
 * her after login, and the app started at her home; the chat is set up with Intercom's SDK pointed at [host].
 */
fun signedInChat(host: String): AppDriver {
    startBackend()
    val user = withWholeProfile(userWithPlan())
    BackendServer.store.grant(user, listOf("CONSULTATIONS"), "SUBSCRIPTION", 30)
    signIn(user)

    // Intercom's SDK takes a key of its own form; its host (the manifest's meta-data) points it
    // at this machine.
    GlobalContext.get().setProperty("intercom_api_key", "android_sdk-" + "0".repeat(40))
    GlobalContext.get().setProperty("intercom_app_id", "sylalio")
    val app = AppDriver()
    val pm = shadowOf(app.activity.packageManager)
    val appInfo = pm.getInternalMutablePackageInfo(app.activity.packageName).applicationInfo!!
    appInfo.metaData = (appInfo.metaData ?: android.os.Bundle()).apply { putString("io.intercom.android.sdk.host", host) }
    return app
}

/** After a chat test: the backend's and Intercom's stand-ins and Koin stopped. */
fun endChatTest() {
    BackendServer.stop()
    intercomserver.IntercomServer.stop()
    org.koin.core.context.stopKoin()
}

/** The activity the app starts next (the chat's messenger), waited for: its class name. */
fun AppDriver.startedActivity(): String {
    waitUntil("the chat", 60_000) { shadowOf(activity).peekNextStartedActivity() != null }
    return shadowOf(activity).nextStartedActivity.component!!.className
}

val conversations get() = BackendServer.store.userByEmail("ana@example.com")!!.conversations
