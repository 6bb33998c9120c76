package deeplinkuri

import android.net.Uri
import app.log.Logger
import config.table.ParsedUri
import java.net.URLDecoder

/**
 * Splits a deep link into its scheme, host, path segments and query parameters; null when the link
 * can't be decoded. The link is split before its parts are decoded, so encoded "/", "?" or "&" inside
 * values stay part of those values.
 */
fun parseDeepLinkUri(deepLink: String): ParsedUri? {
    try {
        URLDecoder.decode(deepLink, "UTF-8")
    } catch (e: IllegalArgumentException) {
        Logger.errorLazy(e) { "parseDeepLink: failed to decode \"$deepLink\"" }
        return null
    }
    val uri = Uri.parse(deepLink)
    return ParsedUri(
        uri.scheme.orEmpty(),
        uri.host.orEmpty(),
        uri.pathSegments,
        uri.queryParameterNames.associateWith { uri.getQueryParameter(it).orEmpty() },
    )
}
