package links

import android.content.Context

/** Opening a link from a screen's click (the help, recipe and workout description screens' contact link). */
object LinkOpener {
    fun openLink(context: Context, link: String) = openUrl(context, link)
}
