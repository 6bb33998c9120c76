package d9

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composables.LinearProgress

/**
 * The timed paywall's progress bar in the compiled form its restart lambda (app.paywall.progress.PaywallProgressAction)
 * calls: material3's linear progress bar filled to what [progress] reads (a Float), in the packed colours [maxValue]
 * over [valueB], its ends drawn with the stroke cap [minValue]; [changed1] is the default mask.
 */
fun TimedPaywallProgress(
    maxValue: Long,
    valueB: Long,
    progress: () -> Unit,
    modifier: Modifier,
    minValue: Int,
    composer: Composer,
    changed: Int,
    changed1: Int,
) {
    @Suppress("UNCHECKED_CAST")
    val fraction = progress as () -> Any?
    LinearProgress({ fraction() as Float }, minValue, changed1, maxValue, valueB, composer, modifier)
}
