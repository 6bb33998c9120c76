package s3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The tutorial's actions under this package's facade name, as compiled callers outside the
 * tutorial reach them (app.ui.workout.ActionButtonSlot's kinds 9 and 10, across the full width).
 */
@Suppress("ClassName")
object f_2 {
    /**
     * The tutorial's Got it ([GotItAction]; a guess: of the package's two actions of this shape, the text button
     * is the one that fills the width a caller hands it, where the other is a close icon).
     */
    @JvmStatic
    fun h(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?, onClick: Function0<*>) =
        GotItAction(changed, defaults, composer, modifier) { onClick.invoke() }
}
