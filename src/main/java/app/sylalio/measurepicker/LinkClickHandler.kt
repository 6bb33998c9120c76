/*
 * Handles a tap at a character offset in annotated text by reading the string annotations that
 * cover that offset and opening a link through InboxEvent.openLink; taps on unannotated text do
 * nothing.
 */
package app.sylalio.measurepicker

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import app.sylalio.android.R
import util.InboxEvent

// Mode 0 opens "url" annotations, mode 1 the terms and privacy links, other modes the contact link.
class LinkClickHandler(
    private val annotatedText: AnnotatedString,
    private val context: Context,
    private val mode: Int
) : Function1<Int, Unit> {
    override fun invoke(offset: Int) {
        when (mode) {
            0 -> {
                // Only annotations tagged "url" count, and the first one's item is the address
                // opened.
                val url = annotatedText.getStringAnnotations("url", offset, offset).firstOrNull()
                if (url != null) {
                    InboxEvent.openLink(context, url.item)
                }
            }

            1 -> {
                // Only the first annotation at the offset is checked, so a non-matching tag there
                // hides any later tnc or pp annotation.
                val policyLink = annotatedText.getStringAnnotations(offset, offset).firstOrNull()
                if (policyLink != null) {
                    when (policyLink.tag) {
                        "tnc" -> InboxEvent.openLink(
                            context,
                            InboxEvent.resolveString(context, R.string.therms_and_conditions_link)
                        )

                        "pp" -> InboxEvent.openLink(
                            context,
                            InboxEvent.resolveString(context, R.string.privacy_policy_link)
                        )
                    }
                }
            }

            else -> {
                val contactLink = annotatedText.getStringAnnotations(offset, offset).firstOrNull()
                // Uses context.getString directly, unlike the resolveString lookups above.
                if (contactLink != null && contactLink.tag == "contact_us") {
                    InboxEvent.openLink(context, context.getString(R.string.contact_us_link))
                }
            }
        }
    }
}
