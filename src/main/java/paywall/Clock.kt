package paywall

import androidx.compose.material3.Text
import home.composeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.theme.LocalSylalioTypography
import app.theme.SylalioTypography

/**
 * The screens' plain texts in their theme styles: [TitleText] in the title style, [BodyText] in
 * the body style. Called in the compiled form, with an explicit Composer, as their restart lambda
 * (lambdas.TextLambda) calls them.
 */
object Clock {
    fun TitleText(modifier: Modifier, text: String, composer: Composer, changed: Int) =
        ThemedText(modifier, text, SylalioTypography::title, composer, changed)

    fun BodyText(modifier: Modifier, text: String, composer: Composer, changed: Int) =
        ThemedText(modifier, text, SylalioTypography::body, composer, changed)
}

/** [text] in the theme's text style that [style] picks, in the compiled form (explicit Composer). */
fun ThemedText(modifier: Modifier, text: String, style: (SylalioTypography) -> TextStyle, composer: Composer, changed: Int) {
    composeIn(composer) {
        Text(text, modifier, style = style(LocalSylalioTypography.current))
    }
}
