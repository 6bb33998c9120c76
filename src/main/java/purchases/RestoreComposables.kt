package purchases

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import home.composeIn

/** The restore purchases button in the compiled form its restart lambda (app.ui.wrappers.ButtonComposableLambda) calls. */
object RestoreComposables {
    /** A text button reading [text]; a tap runs [onClick], where there is one, while [enabled]. */
    @JvmStatic
    fun RestoreButton(changed: Int, composer: Composer, text: String, onClick: (() -> Unit)?, enabled: Boolean) {
        composeIn(composer) {
            TextButton(onClick = { onClick?.invoke() }, modifier = Modifier.testTag("restore_button"), enabled = enabled && onClick != null) {
                Text(text)
            }
        }
    }
}
