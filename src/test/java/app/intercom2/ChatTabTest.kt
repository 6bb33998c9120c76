package app.intercom2

import intercomserver.IntercomServer
import io.intercom.android.sdk.m5.IntercomRootActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The bottom bar's Chat, from the app's start: Ana, with the consultations bought, taps it on her
 * home, and the coaching chat opens (Intercom's messenger, her conversation made with the coaching
 * greeting).
 */
@RunWith(RobolectricTestRunner::class)
class ChatTabTest {
    @After
    fun tearDown() = endChatTest()

    @Test
    fun theChatTabOpensTheCoachingChat() {
        val app = signedInChat(IntercomServer.start())
        app.waitFor("today_section")
        app.click("tab_chat_section")
        assertEquals(IntercomRootActivity::class.java.name, app.startedActivity())
        assertEquals(1, conversations.size)
    }
}
