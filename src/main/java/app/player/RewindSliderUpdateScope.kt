package app.player

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The rewind slider's restart (app/player/RewindSlider.kt): the slider again with the arguments and masks it had. */
class RewindSliderUpdateScope(
    private val progress: Float,
    private val onProgressChanged: (Float) -> Unit,
    private val onProgressChangeFinished: () -> Unit,
    private val onThumbOffsetChanged: (Float) -> Unit,
    private val modifier: Modifier?,
    private val changed: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = RewindSlider(
        progress, onProgressChanged, onProgressChangeFinished, onThumbOffsetChanged, modifier, composer,
        x0.t_2.I0(changed or 1), defaultFlags,
    )
}
