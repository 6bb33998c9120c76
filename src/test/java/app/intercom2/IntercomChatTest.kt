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

/**
 * The coaching chat, from the app's start: a signed-in user taps the home's consultations
 * banner, and the chat (IntercomManager as Koin builds it) starts Intercom's served SDK, signs her
 * in with the backend's auth info and opens the messenger.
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
     * With Intercom's stand-in, a tap on the home's consultations banner opens the chat: the login
     * goes through, her conversation is made with the first message, and the messenger opens;
     * tapped again, it keeps to that conversation.
     */
    @Test
    fun signedInUserOpensTheChat() {
        val app = signedInChat(IntercomServer.start())
        fun tapTheBanner(): String {
            app.waitFor("consultations_banner")
            app.click("consultations_banner")
            return app.startedActivity()
        }
        assertEquals(IntercomRootActivity::class.java.name, tapTheBanner())
        // The SDK holds the user as the backend's auth info gives it: id, email and the hash token.
        val info = runBlocking { GlobalContext.get().get<IntercomApi>().getAuthInfo() }
        val user = Injector.get().userIdentity
        assertEquals(listOf(info.description, info.icon, info.label), listOf(user.userId, user.email, user.hmac))
        assertEquals("ana@example.com", user.email)
        assertEquals(1, conversations.size)

        assertEquals(IntercomRootActivity::class.java.name, tapTheBanner())
        assertEquals(1, conversations.size)
    }
}
