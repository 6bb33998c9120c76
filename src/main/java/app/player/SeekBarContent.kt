/*
 * Holds the seven arguments of one RewindSlider call so Compose can run that call again through a
 * composer-and-flags function.
 */
package app.player

/**
 * Recomposes [RewindSlider] with the captured arguments.
 */
class SeekBarContent(
    private val progress: Float,
    private val onProgressChanged: Function1<Float, Unit>,
    private val onProgressChangeFinished: Function0<Unit>,
    private val onThumbOffsetChanged: Function1<Float, Unit>,
    private val modifier: androidx.compose.ui.Modifier,
    private val changed: Int,
    private val defaults: Int
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    /**
     * Ignores changedFlags; the captured changed value with bit 0 set is passed through I0, and
     * defaults is passed unchanged.
     */
    override fun invoke(composer: androidx.compose.runtime.Composer, changedFlags: Int) {
        RewindSlider(
            progress, onProgressChanged, onProgressChangeFinished,
            onThumbOffsetChanged, modifier, composer,
            x0.t_2.I0(changed or 1), defaults
        )
    }
}
