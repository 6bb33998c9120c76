package app.intercom2

import app.errors.IntercomException
import app.errors.IntercomExceptionType
import backend.BackendServer
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The coaching chat's login failure (job 6): where nothing answers for Intercom, the chat says so. */
@RunWith(RobolectricTestRunner::class)
class IntercomUnreachableTest {
    @After
    fun tearDown() {
        BackendServer.stop()
        stopKoin()
    }

    /** Where nothing answers for Intercom, its login fails: the chat says so, makes no conversation and opens nothing. */
    @Test
    fun unreachableIntercomFailsTheLogin() {
        val (app, chat) = signedInChat("@127.0.0.1:" + ServerSocket(0).use { it.localPort })
        val error = openChat(app, chat).exceptionOrNull() as IntercomException
        assertEquals(IntercomExceptionType.SdkCallFailed, error.type)
        assertEquals(0, conversations.size)
        assertNull(shadowOf(app.activity).nextStartedActivity)
    }
}
