/*
 * Sends two support requests through the Koin-built ZendeskTicketSender. It then reads back every
 * request held by the Zendesk Support SDK's request provider, checking the subject, description
 * and requester e-mail of the last two. Koin is started with the app under Robolectric and stopped
 * after each test.
 */
package support

import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import zendesk.support.Request
import zendesk.support.Support

@RunWith(RobolectricTestRunner::class)
class ZendeskTicketTest {
    @After
    fun tearDown() {
        // Stopping Koin lets the next test's app start it again.
        stopKoin()
    }

    /**
     * Tickets are collected through a callback, so the list is filled only if the callback runs
     * before the method returns; an error leaves it empty.
     */
    private fun tickets(): List<Request> {
        var all: List<Request> = emptyList()
        Support.INSTANCE.provider()!!.requestProvider().getAllRequests(object : ZendeskCallback<List<Request>>() {
            override fun onSuccess(result: List<Request>) { all = result }
            override fun onError(error: ErrorResponse) = Unit
        })
        return all
    }

    /**
     * A support request (the workout report's) through the app's Koin-built sender: Zendesk starts
     * with the brand's account, and the ticket carries the brand's subject, the message and the
     * user's email as requester.
     */
    @Test
    fun supportRequestBecomesATicketFromTheUser() {
        val sender = GlobalContext.get().get<ZendeskTicketSender>()
        sender.createSupportRequest("The timer skipped the plank", "ann@example.org")
        sender.createSupportRequest("Video froze", "bo@example.org")

        // Only the last two tickets count, in the order they were sent, so earlier tickets from
        // other tests are ignored.
        val last = tickets().takeLast(2)
        // Both tickets carry the same configured subject, whatever their message.
        assertEquals(listOf("placeholder-zendesk-subject", "placeholder-zendesk-subject"), last.map { it.subject })
        assertEquals(listOf("The timer skipped the plank", "Video froze"), last.map { it.description })
        assertEquals(listOf("ann@example.org", "bo@example.org"), last.map { it.requesterEmail })
    }
}
