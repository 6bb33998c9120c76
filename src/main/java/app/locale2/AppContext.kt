/*
 * Resolves localized strings and plurals through a three-stage fallback: Lokalise resources first,
 * then a by-name lookup through Clock helpers, and finally the key itself. Each stage runs inside
 * runCatching, so an exception or a null result moves on to the next stage. Formatting goes
 * through formatSafely, so a template that does not fit its arguments comes back unformatted
 * instead of throwing. A new LokaliseResources is built from the held Context on every call. The
 * result is never null; in the worst case the key is returned.
 */
package app.locale2

import android.content.Context
import app.util5.Clock
import com.lokalise.sdk.LokaliseResources

class AppContext(val context: Context) {
    fun getString(
        stringKey: String,
        arguments: List<Any>?
    ): String {
        val lokaliseResources = LokaliseResources(context)

        return runCatching {
            // A null argument list becomes an empty vararg, so the template is used with no
            // substitutions.
            lokaliseResources.getString(stringKey, null, *arguments.orEmpty().toTypedArray())
        }.getOrNull() ?: runCatching {
            // An empty string from the by-name lookup counts as a miss and leads to formatting the
            // key itself.
            val resourceString = Clock.getStringResourceByName(context, stringKey)

            resourceString
                .takeIf { it.isNotEmpty() }
                ?.let { template ->
                    formatSafely(
                        template,
                        *arguments.orEmpty().toTypedArray()
                    ) ?: formatSafely(stringKey, *arguments.orEmpty().toTypedArray())
                } ?: formatSafely(
                stringKey,
                *arguments.orEmpty().toTypedArray()
            )
        }.getOrNull() ?: runCatching {
            // Reached only if stage two threw; the key is treated as the template, so key "%s
            // left" with arguments [5] gives "5 left".
            formatSafely(
                stringKey,
                *arguments.orEmpty().toTypedArray()
            )
        }.getOrDefault(stringKey)
    }

    fun getPluralString(
        amount: Int,
        idPlural: String,
        arguments: List<Any>?
    ): String {
        val lokaliseResources = LokaliseResources(context)

        return runCatching {
            lokaliseResources.getQuantityString(
                idPlural,
                amount,
                *arguments.orEmpty().toTypedArray()
            )
        }.getOrNull() ?: runCatching {
            // The plural lookup also receives the Lokalise instance and the raw argument list, and
            // follows the same rule that an empty string is a miss.
            val resourceString = Clock.getPluralString(context, lokaliseResources, idPlural, amount, arguments)

            resourceString
                .takeIf { it.isNotEmpty() }
                ?.let { template ->
                    formatSafely(
                        template,
                        *arguments.orEmpty().toTypedArray()
                    ) ?: formatSafely(idPlural, *arguments.orEmpty().toTypedArray())
                } ?: formatSafely(
                idPlural,
                *arguments.orEmpty().toTypedArray()
            )
        }.getOrNull() ?: runCatching {
            formatSafely(
                idPlural,
                *arguments.orEmpty().toTypedArray()
            )
        }.getOrDefault(idPlural)
    }

    private companion object {
        // Falls back to the unformatted template when formatting fails.
        fun formatSafely(
            template: String,
            vararg args: Any?
        ): String {
            // For example, "%d items" with ("x") throws an IllegalFormatConversionException and
            // comes back as "%d items", while with (3) it gives "3 items".
            return runCatching { template.format(*args) }.getOrDefault(template)
        }
    }
}
