package app.rings

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import home.composeIn
import androidx.compose.material.icons.outlined.Info

/** The rings' composable under the file's name, in the compiled form its restart lambda (app.cancellation.ComposableLambdaWrapper's kind 17) calls. */
object RingsKt {
    @JvmStatic
    fun RingsView(modifier: Modifier?, pointsPercentage: PointsPercentage, composer: Composer, changed: Int, default: Int) =
        composeIn(composer) { app.rings.RingsView(modifier ?: Modifier, pointsPercentage) }

    /** The rings' info mark (app.ui3.ScreenActionLambda's kind 24): an info icon in the secondary text colour. */
    @JvmStatic
    fun RingInfoButton(composer: Composer, changed: Int) = composeIn(composer) {
        androidx.compose.material3.Icon(
            androidx.compose.material.icons.Icons.Outlined.Info,
            contentDescription = null,
            tint = theme.AppTheme.colors.text.secondary,
        )
    }
}
