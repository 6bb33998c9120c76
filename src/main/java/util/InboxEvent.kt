package util

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes

/** Opening a link of a clickable text (app.sylalio.measurepicker.LinkClickHandler's terms, privacy and contact links). */
object InboxEvent {
    /** Opens [url] in the app that views it (the browser), from any context. */
    fun openLink(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** The string resource [id] in the context's language. */
    fun resolveString(context: Context, @StringRes id: Int): String = context.getString(id)
}
