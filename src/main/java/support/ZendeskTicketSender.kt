/*
 * Files a support ticket through the Zendesk Support SDK, holding the user's comment and tied to
 * an anonymous identity built from their email. Each call first sets up the Zendesk core and then
 * Support from the brand config if the core is not set up yet. It then sets the identity and sends
 * the request with the config's subject.
 */
package support

import android.content.Context
import app.brand.BrandConfig
import app.log.Logger
import app.state3.StateMarker
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.CreateRequest
import zendesk.support.Support

public class ZendeskTicketSender(
    private val context: Context,
    private val zendeskConfig: BrandConfig,
) : StateMarker {

    public fun createSupportRequest(comment: String, email: String) {
        if (!Zendesk.INSTANCE.isInitialized()) {
            try {
                Zendesk.INSTANCE.init(
                    context,
                    zendeskConfig.brandSubDomain,
                    zendeskConfig.applicationId,
                    zendeskConfig.oauthClientId,
                )
                Support.INSTANCE.init(Zendesk.INSTANCE)
            } catch (e: IllegalArgumentException) {
                Logger.errorLazy(e) {
                    "Zendesk initialization failed"
                }
            }
        }

        val identity = AnonymousIdentity.Builder()
            .withNameIdentifier(email)
            .withEmailIdentifier(email)
            .build()
        Zendesk.INSTANCE.setIdentity(identity)
        // If no provider is available, no ticket is sent and nothing is reported.
        val requestProvider = Support.INSTANCE.provider()?.requestProvider()
        val createRequest = CreateRequest()
        createRequest.subject = zendeskConfig.ticketSubject
        createRequest.description = comment
        requestProvider?.createRequest(createRequest, CreateRequestCallback())
    }
}
