package shared

import android.content.Context
import home.composeIn
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import app.sylalio.android.R
import app.sylalio.measurepicker.LinkClickHandler
import app.theme.LocalSylalioTypography

/**
 * The terms and privacy policy links in [linkColor] over text in [textColor] (colours in their
 * packed form), tagged "tnc" and "pp": a tap on one opens its page (LinkClickHandler's terms and
 * privacy case). Called in the compiled form, with an explicit Composer, as its restart lambda
 * (app.events.ContentWrapper) calls it.
 */
@Suppress("DEPRECATION")
fun PolicyLinksText(context: Context, textColor: Long, linkColor: Long, composer: Composer, changed: Int) {
    val link = SpanStyle(color = Color(linkColor.toULong()))
    val text = buildAnnotatedString {
        pushStringAnnotation("tnc", context.getString(R.string.therms_and_conditions_link))
        withStyle(link) { append(context.getString(R.string.terms_conditions)) }
        pop()
        append("  ")
        pushStringAnnotation("pp", context.getString(R.string.privacy_policy_link))
        withStyle(link) { append(context.getString(R.string.privacy_policy)) }
        pop()
    }
    composeIn(composer) {
        ClickableText(
            text,
            style = LocalSylalioTypography.current.label.merge(TextStyle(color = Color(textColor.toULong()))),
            onClick = LinkClickHandler(text, context, 1),
        )
    }
}
