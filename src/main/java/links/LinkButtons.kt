package links

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration
import home.composeIn

/** The link buttons in the compiled form their restart lambda (app.ui.components.TextButtonCallWrapper) calls. */
object LinkButtons {
    /** [text] in [color], underlined as a link; a tap runs [onClick]. */
    @JvmStatic
    fun LinkButton(changed: Int, changed1: Int, color: Long, composer: Composer, modifier: Modifier, text: String, onClick: kotlin.jvm.functions.Function0<Unit>) {
        composeIn(composer) {
            Text(
                text,
                modifier.clickable { onClick.invoke() },
                color = Color(color.toULong()),
                textDecoration = TextDecoration.Underline,
            )
        }
    }
}
