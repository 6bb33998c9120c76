package app.intercom2

import backend.BackendServer
import intercom.IntercomApi
import intercomserver.IntercomServer
import io.intercom.android.sdk.Injector
import io.intercom.android.sdk.m5.IntercomRootActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 6, the coaching chat, from the app's start: a user logs in, the chat (IntercomManager as Koin
 * builds it) starts Intercom's served SDK and signs the user in with the backend's auth info.
 */
@RunWith(RobolectricTestRunner::class)
class IntercomChatTest {
    @After
    fun tearDown() {
        BackendServer.stop()
        IntercomServer.stop()
        stopKoin()
    }

    /**
     * With Intercom's stand-in: the login goes through, her conversation is made with the first
     * message, and the messenger opens; opened again, it keeps to that conversation.
     */
    @Test
    fun signedInUserOpensTheChat() {
        val (app, chat) = signedInChat(IntercomServer.start())
        assertEquals(Result.success(Unit), openChat(app, chat))
        // The SDK holds the user as the backend's auth info gives it: id, email and the hash token.
        val info = runBlocking { GlobalContext.get().get<IntercomApi>().getAuthInfo() }
        val user = Injector.get().userIdentity
        assertEquals(listOf(info.description, info.icon, info.label), listOf(user.userId, user.email, user.hmac))
        assertEquals("ann@example.org", user.email)
        assertEquals(1, conversations.size)
        assertEquals(IntercomRootActivity::class.java.name, shadowOf(app.activity).nextStartedActivity.component!!.className)

        assertEquals(Result.success(Unit), openChat(app, chat))
        assertEquals(1, conversations.size)
        assertEquals(IntercomRootActivity::class.java.name, shadowOf(app.activity).nextStartedActivity.component!!.className)
    }
}
