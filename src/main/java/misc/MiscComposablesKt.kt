package misc

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import home.composeIn

/** The screens' small items in the compiled form their restart lambda (app.ui.components2.ScreenActionLambda) calls. */
object MiscComposablesKt {
    /** One item's [name] as body text. */
    @JvmStatic
    fun showMiscItem(modifier: Modifier?, name: String, composer: Composer, changed: Int, changed2: Int) {
        composeIn(composer) {
            Text(name, modifier ?: Modifier, style = MaterialTheme.typography.bodyMedium)
        }
    }

    /**
     * An item with nothing in it (app.ui3.ContentLambda's case 6): the room its [modifier] gives. It takes a
     * modifier alone, and the tree names it and nothing more.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun MiscItem(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        composeIn(composer) { Box(modifier ?: Modifier) }
    }

    /** An icon with a title and its value (composables.ComposableRestartLambda's last case). */
    @JvmStatic
    fun IconTitleValue(icon: resources.DrawableResourceItem, title: String, value: String, composer: Composer, changed: Int) {
        composeIn(composer) {
            androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                androidx.compose.foundation.Image(org.jetbrains.compose.resources.painterResource(icon), contentDescription = null)
                Text(title, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
                Text(value, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
