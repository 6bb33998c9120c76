package app.password

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import home.composeIn

/**
 * The password field's eye (app.player.ComposeContentLambda's field, a Crossfade's content): the drawable it is
 * handed, 24 dp; a tap shows or hides the password ([passwordVisible]).
 */
@Suppress("UNUSED_PARAMETER")
class PasswordIconContent(private val passwordVisible: MutableState<*>, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(drawable: Any?, composer: Any?, changed: Any?): Any? {
        composeIn(composer as Composer) {
            val visible = passwordVisible as MutableState<Any?>
            Image(
                painterResource(drawable as Int),
                null,
                Modifier.size(24.dp).clickable { visible.value = visible.value != true }.testTag("passwordIcon"),
            )
        }
        return Unit
    }
}
