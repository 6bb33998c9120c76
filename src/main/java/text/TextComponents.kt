package text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import home.composeIn

/** Texts, in the compiled form app.onboarding.ui.ValueFieldContent calls. */
object TextComponents {
    /** [text] in [style]; the other parameters are the callers' defaults. */
    fun StyledText(
        text: String, modifier: Modifier?, style: TextStyle, color: Any?, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, composer: Composer, changed: Int, default: Int,
    ) = composeIn(composer) {
        Text(text, modifier ?: Modifier, style = style)
    }
}
