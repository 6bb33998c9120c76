package app.links

import android.content.Context
import links.LinkOpener

/** Opens the support contact [link] (R.string.contact_us_link), as the help screen's contact link does. */
fun Context.sendFeedbackEmail(link: String) = LinkOpener.openLink(this, link)
