package settings.ui

import android.content.Context
import app.sylalio.android.R
import links.LinkOpener

/**
 * The settings list's page rows' click (settings.ui.ComposeContentLambda): [page] 3 is Contact us,
 * 4 the privacy policy, 5 the terms and conditions and 6 the subscription terms, each opened at
 * its link. (app.cancellation.DispatchingLambda is another merged lambda under the same name, whose
 * cases 3 to 6 are other handlers.)
 */
class DispatchingLambda(
    val context: Context,
    val page: Int,
) : () -> Unit {
    override fun invoke() {
        val link = when (page) {
            3 -> R.string.contact_us_link
            4 -> R.string.privacy_policy_link
            5 -> R.string.therms_and_conditions_link
            else -> R.string.subscription_policy_link
        }
        LinkOpener.openLink(context, context.getString(link))
    }
}
