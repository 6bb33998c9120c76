package links

import android.content.Context

/** The link that string resource [resId] holds (the legal pages' addresses). */
fun getLinkUrl(context: Context, resId: Int): String = context.getString(resId)

/** Opens [link] in the browser, as the screens' link clicks do. */
fun openLink(context: Context, link: String) = LinkOpener.openLink(context, link)
