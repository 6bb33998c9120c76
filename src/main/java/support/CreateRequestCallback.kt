package support

import app.log.Logger
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import zendesk.support.Request

/** ZendeskTicketSender's answer to a created support ticket: logged, nothing else depends on it. */
class CreateRequestCallback : ZendeskCallback<Request>() {
    override fun onSuccess(result: Request) {
        Logger.debug("Zendesk support request created: ${result.id}")
    }

    override fun onError(error: ErrorResponse) {
        Logger.error("Zendesk support request failed: ${error.reason}")
    }
}
