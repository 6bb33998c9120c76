package app.player

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import home.composeIn
import theme.AppTheme

/**
 * The player's rewind slider in the compiled form (SeekBarContent recomposes it; its own file,
 * RewindSlider.kt, is compiled Compose and stays out): the built player's seek position
 * [progress], 0 to 1, as a slider in the app's accent; a drag reports the new position
 * ([onProgressChanged]) and the thumb's offset from the start in pixels ([onThumbOffsetChanged]),
 * the release [onProgressChangeFinished].
 */
fun RewindSlider(
    progress: Float,
    onProgressChanged: (Float) -> Unit,
    onProgressChangeFinished: () -> Unit,
    onThumbOffsetChanged: (Float) -> Unit,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = composeIn(composer) {
    var width by remember { mutableIntStateOf(0) }
    val colors = AppTheme.colors
    Slider(
        value = progress.coerceIn(0f, 1f),
        onValueChange = {
            onProgressChanged(it)
            onThumbOffsetChanged(it * width)
        },
        modifier = (modifier ?: Modifier).fillMaxWidth().onSizeChanged { width = it.width },
        onValueChangeFinished = onProgressChangeFinished,
        colors = SliderDefaults.colors(thumbColor = colors.accent, activeTrackColor = colors.accent),
    )
}

/**
 * The same slider, for a caller that holds the thumb's offset callback untyped (app.player.RewindSliderContent's
 * remembered state setter).
 */
@JvmName("RewindSliderUntypedOffset")
@Suppress("UNCHECKED_CAST")
fun RewindSlider(
    progress: Float,
    onProgressChanged: (Float) -> Unit,
    onProgressChangeFinished: () -> Unit,
    onThumbOffsetChanged: Function1<*, *>,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = RewindSlider(progress, onProgressChanged, onProgressChangeFinished, onThumbOffsetChanged as (Float) -> Unit, modifier, composer, changed, defaults)
