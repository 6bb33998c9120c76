package buttons

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import home.composeIn

/**
 * A text button (app.ui3.ContentLambda2's kind 4): [text] after the [icon] slot, if any, a tap running [onClick].
 */
fun textButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier?,
    icon: Function2<Any?, Any?, Unit>?,
    composer: Composer?,
    changed: Int,
    default: Int,
) = composeIn(composer!!) {
    TextButton(onClick = onClick, modifier = modifier ?: Modifier) {
        icon?.invoke(currentComposer, 0)
        Text(text)
    }
}
