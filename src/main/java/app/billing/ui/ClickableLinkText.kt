package app.billing.ui

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import app.sylalio.measurepicker.LinkClickHandler
import home.composeIn

/**
 * [fullText] with its first [linkText] drawn in [linkColor] and [linkStyle] and tagged "url" with
 * [url]; a tap on the link opens it (LinkClickHandler's "url" case). Called in the compiled form,
 * with an explicit Composer, as its restart lambda (app.sylalio.measurepicker.ClickableTermsText)
 * calls it; the default flags are the compiled form's own.
 */
@Suppress("DEPRECATION")
fun ClickableLinkText(
    fullText: String,
    url: String,
    linkText: String,
    linkColor: Long,
    linkStyle: SpanStyle,
    style: TextStyle,
    composer: Composer,
    changed: Int,
    @Suppress("UNUSED_PARAMETER") default: Int,
) {
    val start = fullText.indexOf(linkText)
    val text = buildAnnotatedString {
        if (start < 0) {
            append(fullText)
        } else {
            append(fullText.substring(0, start))
            pushStringAnnotation("url", url)
            withStyle(linkStyle.merge(SpanStyle(color = Color(linkColor.toULong())))) { append(linkText) }
            pop()
            append(fullText.substring(start + linkText.length))
        }
    }
    composeIn(composer) {
        ClickableText(text, style = style, onClick = LinkClickHandler(text, LocalContext.current, 0))
    }
}
