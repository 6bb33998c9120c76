package d9

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import home.composeIn
import serialization.ComponentStyle

/** A styled component, in the compiled form its restart lambda (app.onboarding4.ComposableActionLambda's case 6) calls. */
object StyledComponentsKt {
    /**
     * A full-width block in [style]'s background colour and corners, [height] high (48 dp where not given: bit 2
     * of [defaults]), half transparent unless [enabled].
     */
    @JvmStatic
    fun StyledComponent(style: ComponentStyle, enabled: Boolean, height: Dp?, composer: Composer?, changed: Int, defaults: Int) =
        composeIn(composer!!) {
            val shown = if (defaults and 4 != 0 || height == null) 48.dp else height
            Box(
                Modifier.fillMaxWidth().height(shown).alpha(if (enabled) 1f else 0.5f)
                    .background(Color(style.background.toULong()), RoundedCornerShape(style.cornerRadius.dp))
                    .testTag("styled_component")
            )
        }
}
