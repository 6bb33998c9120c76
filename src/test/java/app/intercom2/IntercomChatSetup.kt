package app.intercom2

import app.support.IntercomService
import backend.BackendServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import testing.AppDriver
import testing.signIn

// The chat's set-up for its tests, each class in a JVM of its own: Intercom's SDK keeps its client,
// and the host it was first given, for the life of the JVM.

/** Ann, signed in as the app keeps her after login; the chat is set up with Intercom's SDK pointed at [host]. */
fun signedInChat(host: String): Pair<AppDriver, IntercomService> {
    val app = AppDriver(BackendServer.start())
    signIn("ann@example.org", "{}")

    // Intercom's SDK takes a key of its own form; its host (the manifest's meta-data) points it
    // at this machine.
    GlobalContext.get().setProperty("intercom_api_key", "android_sdk-" + "0".repeat(40))
    GlobalContext.get().setProperty("intercom_app_id", "sylalio")
    val pm = shadowOf(app.activity.packageManager)
    val appInfo = pm.getInternalMutablePackageInfo(app.activity.packageName).applicationInfo!!
    appInfo.metaData = (appInfo.metaData ?: android.os.Bundle()).apply { putString("io.intercom.android.sdk.host", host) }
    return app to GlobalContext.get().get<IntercomService>()
}

fun openChat(app: AppDriver, chat: IntercomService): Result<Unit> {
    val opened = CoroutineScope(Dispatchers.IO).async { chat.openConversation("Hello, coach") }
    app.waitUntil("the chat", 60_000) { opened.isCompleted }
    return opened.getCompleted()
}

val conversations get() = BackendServer.store.userByEmail("ann@example.org")!!.conversations
