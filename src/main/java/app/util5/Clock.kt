package app.util5

import android.content.Context
import com.lokalise.sdk.LokaliseResources

/**
 * The bundled resources' side of app.locale2.AppContext: a string or plural looked up by its
 * resource name, unformatted, for when Lokalise has no text for the key.
 */
object Clock {
    /** The string resource named [name], or "" when the app has none of that name. */
    fun getStringResourceByName(context: Context, name: String): String {
        val id = context.resources.getIdentifier(name, "string", context.packageName)
        return if (id == 0) "" else context.getString(id)
    }

    /**
     * The plural resource named [idPlural] in the form for [amount], or "" when the app has none of
     * that name; Lokalise's resources are asked first, then the app's own. [arguments] are left to
     * the caller, which formats the template.
     */
    fun getPluralString(
        context: Context,
        lokaliseResources: LokaliseResources,
        idPlural: String,
        amount: Int,
        arguments: List<Any>?,
    ): String {
        lokaliseResources.getQuantityString(idPlural, amount)?.let { return it }
        val id = context.resources.getIdentifier(idPlural, "plurals", context.packageName)
        return if (id == 0) "" else context.resources.getQuantityString(id, amount)
    }
}
