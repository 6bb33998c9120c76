package app.onboarding.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.DpSize
import home.composeIn

/** The switch of this package, under the name its compiled callers give (app.compose.lambdas.SwitchedComposableLambda). */
object SwitchComponents {
    /** The switch's track size. */
    val defaultSize = DpSize(TrackWidth, TrackHeight)

    /** [Switch] in the compiled form its restart lambda calls. */
    fun Switch(checked: Boolean, onCheckedChange: (Boolean) -> Unit, composer: Composer, changed: Int) =
        composeIn(composer) { app.onboarding.ui.Switch(checked, onCheckedChange) }
}
