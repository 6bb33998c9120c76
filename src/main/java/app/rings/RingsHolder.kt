package app.rings

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import home.composeIn

/** The rings' composable under the file's name, in the compiled form its restart lambda (app.cancellation.ComposableLambdaWrapper's kind 17) calls. */
object RingsKt {
    @JvmStatic
    fun RingsView(modifier: Modifier?, pointsPercentage: PointsPercentage, composer: Composer, changed: Int, default: Int) =
        composeIn(composer) { app.rings.RingsView(modifier ?: Modifier, pointsPercentage) }
}
