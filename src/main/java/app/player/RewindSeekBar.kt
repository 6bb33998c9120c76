package app.player

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The rewind slider (RewindSlider.kt), for a caller that holds the thumb's offset callback untyped
 * (app.player.RewindSliderContent's remembered state setter).
 */
@JvmName("RewindSliderUntypedOffset")
@Suppress("UNCHECKED_CAST")
fun RewindSlider(
    progress: Float,
    onProgressChanged: (Float) -> Unit,
    onProgressChangeFinished: () -> Unit,
    onThumbOffsetChanged: Function1<*, *>,
    modifier: Modifier?,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) = RewindSlider(progress, onProgressChanged, onProgressChangeFinished, onThumbOffsetChanged as (Float) -> Unit, modifier, composer, changed, defaults)
