package app.intercom2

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

/** The coaching chat's login failure: where nothing answers for Intercom, the chat says so. */
@RunWith(RobolectricTestRunner::class)
class IntercomUnreachableTest {
    @After
    fun tearDown() {
        BackendServer.stop()
        stopKoin()
    }

    /**
     * Where nothing answers for Intercom, its login fails: a tap on the home's consultations banner
     * makes no conversation, opens nothing and offers the retry.
     */
    @Test
    fun unreachableIntercomFailsTheLogin() {
        val app = signedInChat("@127.0.0.1:" + ServerSocket(0).use { it.localPort })
        app.waitFor("consultations_banner")
        app.click("consultations_banner")
        app.waitFor("consultation_retry", 60_000)
        assertEquals(0, conversations.size)
        assertNull(shadowOf(app.activity).nextStartedActivity)
    }
}
