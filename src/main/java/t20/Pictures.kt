package t20

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import home.composeIn
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp

/**
 * The app's pictures in the compiled form app.onboarding5.AnimatedContentLambda and app.screen.ComposeLambda call, and a text field
 * (app.player.PlayerComposableLambda's).
 */
@Suppress("ClassName")
object l_2 {
    /**
     * The drawable [drawable] (a resource id) drawn in [modifier], scaled by [contentScale] and tinted by
     * [colorFilter], if any.
     */
    @JvmStatic
    fun b(drawable: Int, modifier: Modifier, contentScale: ContentScale, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) {
            Image(painterResource(drawable), null, modifier, contentScale = contentScale, colorFilter = colorFilter)
        }

    /**
     * The image [model] (a URL or anything else Coil loads; app.screen.ComposeLambda's list row, kind 3) drawn in
     * [modifier], scaled by [contentScale] and tinted by [colorFilter], if any.
     */
    @JvmStatic
    fun b(model: Any?, modifier: Modifier, contentScale: ContentScale, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) {
            coil.compose.AsyncImage(model, null, modifier, contentScale = contentScale, colorFilter = colorFilter)
        }

    /**
     * A one-line text field (app.player.PlayerComposableLambda's case 3): [value], each edit handed to [onValueChange],
     * under its [label], answering while [enabled] and marked while [isError], typed as [keyboardOptions] say; it fills
     * the width of [modifier], [height] tall when given, its text aligned as [alignment] says (centred by default).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun q(
        value: String,
        onValueChange: Function1<*, *>,
        modifier: Modifier?,
        enabled: Boolean,
        isError: Boolean,
        keyboardOptions: KeyboardOptions?,
        alignment: Alignment.Vertical?,
        height: Dp?,
        label: String?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composeIn(composer) {
        Row((modifier ?: Modifier).fillMaxWidth(), verticalAlignment = alignment ?: Alignment.CenterVertically) {
            OutlinedTextField(
                value,
                { (onValueChange as Function1<Any?, *>)(it) },
                if (height != null) Modifier.weight(1f).height(height) else Modifier.weight(1f),
                enabled = enabled,
                label = label?.let { { Text(it) } },
                isError = isError,
                keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
                singleLine = true,
            )
        }
    }
}
