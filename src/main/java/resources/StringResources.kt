package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The progress bar its restart lambda (app.paywall.progress.ComposeLambda, class id 1) calls here. */
object StringResources {
    /** composables.ProgressIndicator, with the same arguments. */
    @JvmStatic
    fun ProgressIndicator(progress: Float, strokeCap: Int, changed: Int, default: Int, color: Long, trackColor: Long, composer: Composer, modifier: Modifier?) =
        composables.ProgressIndicator(progress, strokeCap, changed, default, color, trackColor, composer, modifier)
}
